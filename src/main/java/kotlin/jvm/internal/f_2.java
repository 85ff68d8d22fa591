package kotlin.jvm.internal;

/** A class reference by R8's name: {@link #e()} is the simple name of the class it refers to. */
public final class f_2 {
    private final Class<?> a;

    public f_2(Class<?> jClass) {
        this.a = jClass;
    }

    public Class<?> a() {
        return a;
    }

    /** The simple name, null for anonymous classes. */
    public String e() {
        String name = a.getSimpleName();
        return name.isEmpty() ? null : name;
    }
}
