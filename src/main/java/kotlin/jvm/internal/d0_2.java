package kotlin.jvm.internal;

/** R8's name for a captured, mutable reference (Ref.ObjectRef): [b] is the value. */
public final class d0_2 implements java.io.Serializable {
    public Object b;
}
