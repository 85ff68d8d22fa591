/*
 * Fills a table sized to KVariance's constant count, writing 1, 2 and 3 into slots 0, 1 and 2.
 * Each write has its own NoSuchFieldError catch, so one failing write leaves its slot 0 without
 * stopping the rest.
 */
package app.serial;

public abstract class r_2 {
    public static final int[] $SwitchMap$lq$t_2;

    static {
        int[] ordinals = new int[kotlin.reflect.KVariance.values().length];
        try {
            kotlin.reflect.KVariance variance = kotlin.reflect.KVariance.INVARIANT;
            ordinals[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            kotlin.reflect.KVariance variance = kotlin.reflect.KVariance.INVARIANT;
            ordinals[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            kotlin.reflect.KVariance variance = kotlin.reflect.KVariance.INVARIANT;
            ordinals[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$lq$t_2 = ordinals;
    }
}
