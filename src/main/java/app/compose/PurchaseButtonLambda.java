/*
 * Captures the eight arguments that OfferScreenKt.OfferContent takes besides the composer and
 * flags. When invoked, it calls OfferContent with them, with the composer from its first argument,
 * and with s applied to the captured $$changed after its low bit is set.
 */
package app.compose;

import com.android.billingclient.api.ProductDetails;

import h1.n_2;

import qp.a0_2;

public final class PurchaseButtonLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final kotlin.jvm.functions.Function0<?> $content;
    public final kotlin.jvm.functions.Function0<?> $onClick;
    public final ProductDetails $productDetails;
    public final String $subtitle;
    public final String $title;
    public final boolean $isSelected;
    public final boolean $isEnabled;
    public final boolean $isLoading;
    public final int $$changed;

    public PurchaseButtonLambda(ProductDetails productDetails, boolean isSelected, boolean isEnabled, boolean isLoading, kotlin.jvm.functions.Function0<?> onClick, kotlin.jvm.functions.Function0<?> content, String title, String subtitle, int changed) {
        this.$productDetails = productDetails;
        this.$isSelected = isSelected;
        this.$isEnabled = isEnabled;
        this.$isLoading = isLoading;
        this.$onClick = onClick;
        this.$content = content;
        this.$title = title;
        this.$subtitle = subtitle;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        n_2 composer = (n_2)p0;
        ((Integer)p1).intValue();
        // For $$changed = 0 this passes s(1), and for 2 it passes s(3).
        int changed = h1.b_2.s(this.$$changed | 1);
        // The locals follow OfferContent's parameter order, not field order: productDetails and
        // the three booleans come first, then the two Function0 values, then title and subtitle.
        ProductDetails productDetails = this.$productDetails;
        boolean isSelected = this.$isSelected;
        boolean isEnabled = this.$isEnabled;
        boolean isLoading = this.$isLoading;
        kotlin.jvm.functions.Function0<?> onClick = this.$onClick;
        kotlin.jvm.functions.Function0<?> content = this.$content;
        String title = this.$title;
        String subtitle = this.$subtitle;
        OfferScreenKt.OfferContent(productDetails, isSelected, isEnabled, isLoading, onClick, content, title, subtitle, composer, changed);
        return a0_2.a;
    }
}
