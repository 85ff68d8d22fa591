package kotlin.jvm.internal;

/** R8's name for a captured, mutable float (Ref.FloatRef): [b] is the value. */
public final class a0_2 {
    public float b;
}
