/*
 * Draws the one-time offer page from five state holders captured at construction. It reads the
 * offer state, an optional text, the formatted one-time prices of two products and a flag, and
 * turns any missing text or price into an empty string. It then passes these with two activity
 * callbacks to OfferPageKt.offerPage.
 */
package app.offer3;

import com.android.billingclient.api.ProductDetails;
import com.zendavia.sdk.features.payment.core.activities.OfferOneTimePageActivity;

import app.compose.PremiumFeaturesKt;
import app.offer.OfferPageKt;

import h1.b1_2;
import h1.m_2;
import h1.n_2;
import h1.p2_2;
import h1.s_2;
import h1.v0_2;

import qp.a0_2;

import rq.OfferState;

import t1.q_2;

public final class OneTimeOfferContentLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final OfferOneTimePageActivity activity;

    /**
     * The five states are read on each invocation, not at construction, so the drawn page follows
     * their current values.
     */
    public final p2_2 offerState;

    public final p2_2 textState;

    public final p2_2 firstProductState;

    public final p2_2 secondProductState;

    public final p2_2 flagState;

    public OneTimeOfferContentLambda(OfferOneTimePageActivity offerOneTimePageActivity, b1_2 mutableState, b1_2 mutableState2, b1_2 mutableState3, b1_2 mutableState4, b1_2 mutableState5) {
        this.activity = offerOneTimePageActivity;
        this.offerState = mutableState;
        this.textState = mutableState2;
        this.firstProductState = mutableState3;
        this.secondProductState = mutableState4;
        this.flagState = mutableState5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        n_2 composer = (n_2) obj;
        int intValue = (Integer) obj2;
        String tag = OfferOneTimePageActivity.TAG;
        // shouldCompose is false only when the low two bits equal 2. For example, 6 gives false
        // and 7 gives true. It goes to N with bit 0, and when N returns false, Q is called
        // instead.
        boolean shouldCompose = (intValue & 3) != 2;
        int i = intValue & 1;
        s_2 composerImpl = (s_2) composer;
        if (composerImpl.N(i, shouldCompose)) {
            PremiumFeaturesKt.ApplyStatusBarStyle(composerImpl, 0);
            OfferState offerState = (OfferState) this.offerState.getValue();
            String str = (String) this.textState.getValue();
            if (str == null) {
                str = "";
            }
            ProductDetails productDetails = (ProductDetails) this.firstProductState.getValue();
            String str2 = null;
            ProductDetails.OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails;
            String formattedPrice;
            // A price is found only when the product exists and has one-time purchase details.
            // Otherwise formattedPrice stays null and str3 becomes an empty string.
            if (productDetails != null && (oneTimePurchaseOfferDetails = productDetails.getOneTimePurchaseOfferDetails()) != null) {
                formattedPrice = oneTimePurchaseOfferDetails.getFormattedPrice();
            } else {
                formattedPrice = null;
            }
            String str3 = formattedPrice == null ? "" : formattedPrice;
            // The second price follows the same null chain, so either price can be empty while the
            // other is set.
            ProductDetails productDetails2 = (ProductDetails) this.secondProductState.getValue();
            if (productDetails2 != null) {
                ProductDetails.OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails2 = productDetails2.getOneTimePurchaseOfferDetails();
                if (oneTimePurchaseOfferDetails2 != null) {
                    str2 = oneTimePurchaseOfferDetails2.getFormattedPrice();
                }
            }
            String str4 = str2 == null ? "" : str2;
            // flagState must hold a non-null Boolean because it is unboxed here.
            boolean booleanValue = (Boolean) this.flagState.getValue();
            OfferOneTimePageActivity offerOneTimePageActivity = this.activity;
            // The callbacks are OneTimeOfferLambda variants 1 and 2 on the activity. Each is
            // recreated only when h reports the activity changed or K returns the m_2.a sentinel.
            boolean changed = composerImpl.h(offerOneTimePageActivity);
            Object rememberedValue = composerImpl.K();
            v0_2 empty = m_2.a;
            if (changed || rememberedValue == empty) {
                rememberedValue = new OneTimeOfferLambda(offerOneTimePageActivity, 1);
                composerImpl.h0(rememberedValue);
            }
            kotlin.jvm.functions.Function0<?> onFirstAction = (kotlin.jvm.functions.Function0<?>) rememberedValue;
            boolean changed2 = composerImpl.h(offerOneTimePageActivity);
            Object rememberedValue2 = composerImpl.K();
            if (changed2 || rememberedValue2 == empty) {
                rememberedValue2 = new OneTimeOfferLambda(offerOneTimePageActivity, 2);
                composerImpl.h0(rememberedValue2);
            }
            // The prices go in product order after the text, followed by the flag and the two
            // callbacks.
            OfferPageKt.offerPage(offerState, str, str3, str4, booleanValue, onFirstAction, (kotlin.jvm.functions.Function0<?>) rememberedValue2, q_2.a, composerImpl, 12582912, 0);
        } else {
            composerImpl.Q();
        }
        return a0_2.a;
    }
}
