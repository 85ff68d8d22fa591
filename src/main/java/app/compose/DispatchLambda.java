/*
 * Captures two values, an int and a kind tag, and adapts them to a two-argument function. invoke
 * takes the composer as an n_2 from its first argument, casts the captured values to the types
 * that kind's branch expects, and passes them on with a flags value built through h1.b_2.s. Only
 * kind picks the branch, so the captured objects must fit that branch's casts or invoke throws
 * ClassCastException. There are eleven branches, and every one returns the same a0_2.a value.
 */
package app.compose;

import b1.f1_2;

import h1.m1_2;
import h1.n_2;

import java.util.List;

import l0.s_2;

import app.pager.internal.p_2;

import q0.p0_2;

import qp.a0_2;

import androidx.compose.ui.Modifier;

import z.e1_2;

public final class DispatchLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Selects the branch in invoke: 0 through 9 map to their own cases, and any other value,
     * including a negative one, takes the default e1_2 branch.
     */
    public final int kind;
    /**
     * First captured value, cast per kind: rq.a_2 for 0, m1_2 for 1, an m1_2 array for 2,
     * AnnotatedString for 7, Function0 for 9, and so on.
     */
    public final Object $viewModel;
    /**
     * Second captured value, cast to Modifier for kinds 0 and 9, to List for 7 and to p1.e_2 for
     * 8, and passed on uncast in the other branches.
     */
    public final Object $onChange;
    /**
     * Passed as s($changed | 1) by most branches, but kinds 3 to 5 pass it raw as the first
     * argument of d.
     */
    public final int $changed;

    public DispatchLambda(Object viewModel, Object onChange, int changed, int kind) {
        this.kind = kind;
        this.$viewModel = viewModel;
        this.$onChange = onChange;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 0: {
                rq.a_2 viewModel = (rq.a_2)this.$viewModel;
                Modifier modifier = (Modifier)this.$onChange;
                n_2 composer = (n_2)p0;
                ((Integer)p1).intValue();
                OfferScreenKt.FeatureList(viewModel, modifier, composer, h1.b_2.s(this.$changed | 1));
                break;
            }
            case 1: {
                m1_2 value = (m1_2)this.$viewModel;
                Object content = this.$onChange;
                n_2 composer = (n_2)p0;
                ((Integer)p1).intValue();
                h1.b_2.a(value, content, composer, h1.b_2.s(this.$changed | 1));
                break;
            }
            case 2: {
                m1_2[] values = (m1_2[])this.$viewModel;
                Object content = this.$onChange;
                n_2 composer = (n_2)p0;
                ((Integer)p1).intValue();
                h1.b_2.b(values, content, composer, h1.b_2.s(this.$changed | 1));
                break;
            }
            case 3: {
                j0.k provider = (j0.k)this.$viewModel;
                n_2 composer = (n_2)p0;
                ((Integer)p1).intValue();
                // Here the flags argument is s(1) alone, and $changed goes to provider.d as an
                // ordinary value; kinds 4 and 5 repeat this shape for other provider types.
                int changed = h1.b_2.s(1);
                provider.d(this.$changed, this.$onChange, composer, changed);
                break;
            }
            case 4: {
                k0.i_2 provider = (k0.i_2)this.$viewModel;
                n_2 composer = (n_2)p0;
                ((Integer)p1).intValue();
                int changed = h1.b_2.s(1);
                provider.d(this.$changed, this.$onChange, composer, changed);
                break;
            }
            case 5: {
                p_2 provider = (p_2)this.$viewModel;
                n_2 composer = (n_2)p0;
                ((Integer)p1).intValue();
                int changed = h1.b_2.s(1);
                provider.d(this.$changed, this.$onChange, composer, changed);
                break;
            }
            case 6: {
                p1.e_2 lambda = (p1.e_2)this.$viewModel;
                n_2 composer = (n_2)p0;
                ((Integer)p1).intValue();
                // Unlike the other branches, s sees $changed unmodified and the low bit is OR-ed
                // in afterwards, so $changed = 4 gives s(4) | 1 rather than s(5).
                int changed = h1.b_2.s(this.$changed) | 1;
                lambda.c(this.$onChange, composer, changed);
                break;
            }
            case 7: {
                androidx.compose.ui.text.AnnotatedString text = (androidx.compose.ui.text.AnnotatedString)this.$viewModel;
                List items = (List)this.$onChange;
                n_2 composer = (n_2)p0;
                ((Integer)p1).intValue();
                q0.f_2.a(text, items, composer, h1.b_2.s(this.$changed | 1));
                break;
            }
            case 8: {
                f1_2 controller = (f1_2)this.$viewModel;
                p1.e_2 lambda = (p1.e_2)this.$onChange;
                n_2 composer = (n_2)p0;
                ((Integer)p1).intValue();
                p0_2.e(controller, lambda, composer, h1.b_2.s(this.$changed | 1));
                break;
            }
            case 9: {
                kotlin.jvm.functions.Function0<?> onClick = (kotlin.jvm.functions.Function0<?>)this.$viewModel;
                Modifier modifier = (Modifier)this.$onChange;
                n_2 composer = (n_2)p0;
                ((Integer)p1).intValue();
                wj.b_2.a(onClick, modifier, composer, h1.b_2.s(this.$changed | 1));
                break;
            }
            // Any kind other than 0 to 9 ends up here, and it then needs $viewModel to be an e1_2.
            default: {
                e1_2 state = (e1_2)this.$viewModel;
                n_2 composer = (n_2)p0;
                ((Integer)p1).intValue();
                int changed = h1.b_2.s(this.$changed | 1);
                state.a(this.$onChange, composer, changed);
                break;
            }
        }
        return a0_2.a;
    }

    /**
     * Fills the same four fields from a differently ordered argument list, so invoke treats
     * objects from either constructor alike.
     */
    public DispatchLambda(s_2 viewModel, int changed, Object onChange, int extra, int kind) {
        this.kind = kind;
        this.$viewModel = viewModel;
        this.$changed = changed;
        this.$onChange = onChange;
    }
}
