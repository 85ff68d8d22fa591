/*
 * Captures a boolean, a Function0 and an int. When invoked, it passes them with the composer to
 * OfferScreenKt.HeaderBackground for kind 0, or to jm.a_2.a for any other kind.
 */
package app.compose;

import h1.n_2;

import qp.a0_2;

public final class FlagContentLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final kotlin.jvm.functions.Function0<?> $content;
    public final boolean $enabled;
    public final int kind;
    public final int $$changed;

    public FlagContentLambda(boolean enabled, kotlin.jvm.functions.Function0<?> content, int changed, int kind) {
        this.kind = kind;
        this.$enabled = enabled;
        this.$content = content;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            default: {
                n_2 composer = (n_2)p0;
                Integer flags = (Integer)p1;
                flags.intValue();
                int changed = h1.b_2.s(this.$$changed | 1);
                jm.a_2.a(this.$enabled, this.$content, composer, changed);
                return a0_2.a;
            }
            // The empty case 0 is the last label, so kind 0 leaves the switch and runs the
            // HeaderBackground call below, while every other kind hits the default clause above.
            case 0: 
        }
        n_2 composer = (n_2)p0;
        Integer flags = (Integer)p1;
        flags.intValue();
        int changed = h1.b_2.s(this.$$changed | 1);
        OfferScreenKt.HeaderBackground(this.$enabled, this.$content, composer, changed);
        return a0_2.a;
    }
}
