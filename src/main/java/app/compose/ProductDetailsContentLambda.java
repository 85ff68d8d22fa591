/*
 * Captures every argument of OfferScreenKt.OfferScreen except the composer, and on each invoke
 * repeats that call with the composer taken from the first argument. The constructor takes the
 * twelve values in the same order OfferScreen receives them, followed by two int flag words and a
 * defaults mask. All fields are final, so every invocation makes the same call with the same
 * values.
 */
package app.compose;

import com.android.billingclient.api.ProductDetails;

import h1.n_2;

import qp.a0_2;

import androidx.compose.ui.Modifier;

public final class ProductDetailsContentLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final boolean $isEnabled;
    public final boolean $isLoading;
    public final boolean $isSelected;
    public final boolean $isVisible;
    public final kotlin.jvm.functions.Function0<?> $onBuy;
    public final kotlin.jvm.functions.Function0<?> $onClick;
    public final kotlin.jvm.functions.Function0<?> $onDismiss;
    public final Modifier $paddingValues;
    public final int $$changed;
    public final ProductDetails $productDetails;
    public final String $subtitle;
    public final String $title;
    public final int $$changed1;
    public final int $$default;
    public final rq.a_2 $viewModel;

    public ProductDetailsContentLambda(kotlin.jvm.functions.Function0<?> onClick, kotlin.jvm.functions.Function0<?> onDismiss, kotlin.jvm.functions.Function0<?> onBuy, rq.a_2 viewModel, ProductDetails productDetails, boolean isSelected, boolean isEnabled, boolean isVisible, boolean isLoading, String title, String subtitle, Modifier paddingValues, int changed, int changed1, int defaults) {
        this.$onClick = onClick;
        this.$onDismiss = onDismiss;
        this.$onBuy = onBuy;
        this.$viewModel = viewModel;
        this.$productDetails = productDetails;
        this.$isSelected = isSelected;
        this.$isEnabled = isEnabled;
        this.$isVisible = isVisible;
        this.$isLoading = isLoading;
        this.$title = title;
        this.$subtitle = subtitle;
        this.$paddingValues = paddingValues;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        n_2 composer = (n_2)p0;
        ((Integer)p1).intValue();
        // Only the first flag word gets its low bit set before s; $$changed1 goes through s
        // unchanged and $$default is passed as captured, so $$changed = 6 yields s(7) while
        // $$changed1 = 6 yields s(6).
        int changed = h1.b_2.s(this.$$changed | 1);
        int changed1 = h1.b_2.s(this.$$changed1);
        OfferScreenKt.OfferScreen(this.$onClick, this.$onDismiss, this.$onBuy, this.$viewModel, this.$productDetails, this.$isSelected, this.$isEnabled, this.$isVisible, this.$isLoading, this.$title, this.$subtitle, this.$paddingValues, composer, changed, changed1, this.$$default);
        return a0_2.a;
    }
}
