package app.serial;

/**
 * Switch table indexed by t_2 ordinal, holding case numbers 1 to 3. A NoSuchFieldError leaves that
 * slot at 0.
 */
public abstract class r_2 {
    public static final int[] $SwitchMap$lq$t_2;

    static {
        int[] ordinals = new int[t_2.values().length];
        try {
            t_2 variance = t_2.INVARIANT;
            ordinals[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            t_2 variance = t_2.INVARIANT;
            ordinals[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            t_2 variance = t_2.INVARIANT;
            ordinals[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$lq$t_2 = ordinals;
    }
}
