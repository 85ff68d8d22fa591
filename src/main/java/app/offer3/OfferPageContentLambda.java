/*
 * Supplies the composable content of the offer page. Variant 0 is the outer content: it wraps a
 * variant 1 instance of this class under a fixed key and passes it to up.f_2.d. Variant 1 collects
 * the view model's offer, product, purchase and trial-eligibility flows and keeps two boolean
 * states, a text state and a coroutine scope across recompositions. It then registers a
 * trial-eligibility effect and a lifecycle effect and draws OfferScreen with the current values
 * and three activity callbacks.
 */
package app.offer3;

import androidx.lifecycle.b0_2;
import androidx.lifecycle.u_2;

import com.android.billingclient.api.ProductDetails;
import com.zendavia.sdk.features.payment.core.activities.OfferPageActivity;

import app.compose.OfferScreenKt;
import app.compose.PremiumFeaturesKt;

import h0.LifecycleEffectLambda;

import h1.b1_2;
import h1.m_2;
import h1.n_2;
import h1.p2_2;
import h1.s_2;
import h1.v0_2;

import j.BaseAdListener;

import qp.a0_2;

import rq.OfferState;

import t1.q_2;

import kotlinx.coroutines.CoroutineScope;

public final class OfferPageContentLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * 0 selects the outer wrapper, and any other value selects the screen body.
     */
    public final int variant;
    public final OfferPageActivity activity;

    public OfferPageContentLambda(OfferPageActivity offerPageActivity, int i) {
        this.variant = i;
        this.activity = offerPageActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object unit = a0_2.a;
        switch (this.variant) {
            case 0: {
                n_2 composer = (n_2) obj;
                int intValue = (Integer) obj2;
                String tag = OfferPageActivity.TAG;
                boolean z10;
                // z10 is false only when the low two bits equal 2. For example, 6 (binary 110)
                // gives false and 7 gives true. N receives this flag and bit 0, and when N returns
                // false, Q is called instead of drawing.
                if ((intValue & 3) != 2) {
                    z10 = true;
                } else {
                    z10 = false;
                }
                s_2 composerImpl = (s_2) composer;
                if (composerImpl.N(intValue & 1, z10)) {
                    // The body is the variant 1 branch of this same class, bound to the same
                    // activity.
                    up.f_2.d(null, p1.j_2.d(232046624, new OfferPageContentLambda(this.activity, 1), composerImpl), composerImpl, 48, 1);
                } else {
                    composerImpl.Q();
                }
                return unit;
            }
            default: {
                n_2 composer2 = (n_2) obj;
                int intValue2 = (Integer) obj2;
                String tag = OfferPageActivity.TAG;
                // This follows the same rule as variant 0: only a low-two-bit value of 2 leaves
                // shouldCompose false.
                boolean shouldCompose = (intValue2 & 3) != 2;
                s_2 composerImpl2 = (s_2) composer2;
                if (composerImpl2.N(intValue2 & 1, shouldCompose)) {
                    PremiumFeaturesKt.ApplyStatusBarStyle(composerImpl2, 0);
                    OfferPageActivity offerPageActivity = this.activity;
                    p2_2 collectAsState = BaseAdListener.collectAsState(offerPageActivity.getViewModel().offerState, composerImpl2);
                    p2_2 collectAsState2 = BaseAdListener.collectAsState(offerPageActivity.getViewModel().productState, composerImpl2);
                    p2_2 collectAsState3 = BaseAdListener.collectAsState(offerPageActivity.getViewModel().purchasedFlag, composerImpl2);
                    // Each remembered slot follows one pattern. A value is created and passed to
                    // h0 only when K returns the m_2.a sentinel, and otherwise the value from K is
                    // reused, so both boolean states start at false.
                    Object rememberedValue = composerImpl2.K();
                    v0_2 empty = m_2.a;
                    if (rememberedValue == empty) {
                        rememberedValue = androidx.compose.runtime.d_2.h(Boolean.FALSE);
                        composerImpl2.h0(rememberedValue);
                    }
                    p2_2 mutableState = (b1_2) rememberedValue;
                    Object rememberedValue2 = composerImpl2.K();
                    if (rememberedValue2 == empty) {
                        rememberedValue2 = androidx.compose.runtime.d_2.h(Boolean.FALSE);
                        composerImpl2.h0(rememberedValue2);
                    }
                    p2_2 mutableState2 = (b1_2) rememberedValue2;
                    Object rememberedValue3 = composerImpl2.K();
                    // The coroutine scope from h1.b_2.k is made once in the same way and later
                    // handed to the lifecycle effect.
                    if (rememberedValue3 == empty) {
                        rememberedValue3 = h1.b_2.k(composerImpl2);
                        composerImpl2.h0(rememberedValue3);
                    }
                    CoroutineScope coroutineScope = (CoroutineScope) rememberedValue3;
                    p2_2 collectAsState4 = BaseAdListener.collectAsState(offerPageActivity.getViewModel().trialEligible, composerImpl2);
                    Object rememberedValue4 = composerImpl2.K();
                    if (rememberedValue4 == empty) {
                        // The text state starts as null, and it is shown as an empty string until
                        // it holds text.
                        rememberedValue4 = androidx.compose.runtime.d_2.h(null);
                        composerImpl2.h0(rememberedValue4);
                    }
                    p2_2 mutableState3 = (b1_2) rememberedValue4;
                    Boolean bool = (Boolean) collectAsState4.getValue();
                    // The trial effect is rebuilt when f reports collectAsState4 changed or h
                    // reports the activity changed. h1.b_2.f receives the current eligibility
                    // value along with it.
                    boolean changed = composerImpl2.f(collectAsState4) | composerImpl2.h(offerPageActivity);
                    Object rememberedValue5 = composerImpl2.K();
                    if (changed || rememberedValue5 == empty) {
                        rememberedValue5 = new u_2(offerPageActivity, collectAsState4, null, 14);
                        composerImpl2.h0(rememberedValue5);
                    }
                    h1.b_2.f(rememberedValue5, composerImpl2, bool);
                    b0_2 lifecycleOwner = (b0_2) composerImpl2.j(v5.a_2.a);
                    // A change in the scope, activity or lifecycle owner yields a new
                    // LifecycleEffectLambda. That lambda receives the text state and both boolean
                    // states, in that order.
                    boolean changed2 = composerImpl2.h(coroutineScope) | composerImpl2.h(offerPageActivity) | composerImpl2.h(lifecycleOwner);
                    Object rememberedValue6 = composerImpl2.K();
                    if (changed2 || rememberedValue6 == empty) {
                        rememberedValue6 = new LifecycleEffectLambda(lifecycleOwner, coroutineScope, offerPageActivity, mutableState3, mutableState, mutableState2, 2);
                        composerImpl2.h0(rememberedValue6);
                    }
                    h1.b_2.c(lifecycleOwner, rememberedValue6, composerImpl2);
                    OfferState offerState = (OfferState) collectAsState.getValue();
                    ProductDetails productDetails = (ProductDetails) collectAsState2.getValue();
                    // purchasedFlag must hold a non-null Boolean because it is unboxed here and
                    // again for notPurchased, which is always the opposite of purchased.
                    boolean purchased = (Boolean) collectAsState3.getValue();
                    boolean firstFlag = (Boolean) mutableState.getValue();
                    boolean secondFlag = (Boolean) mutableState2.getValue();
                    boolean notPurchased = !(Boolean) collectAsState3.getValue();
                    String text = (String) mutableState3.getValue();
                    // A null text becomes an empty string, so OfferScreen never gets null for it.
                    if (text == null) {
                        text = "";
                    }
                    // The three callbacks are OfferPageLambda variants 1, 2 and 3 on the activity,
                    // and each is rebuilt only when the activity reference changes or the slot is
                    // empty.
                    boolean changed3 = composerImpl2.h(offerPageActivity);
                    Object rememberedValue7 = composerImpl2.K();
                    if (changed3 || rememberedValue7 == empty) {
                        rememberedValue7 = new OfferPageLambda(offerPageActivity, 1);
                        composerImpl2.h0(rememberedValue7);
                    }
                    kotlin.jvm.functions.Function0<?> onFirstAction = (kotlin.jvm.functions.Function0<?>) rememberedValue7;
                    boolean changed4 = composerImpl2.h(offerPageActivity);
                    Object rememberedValue8 = composerImpl2.K();
                    if (changed4 || rememberedValue8 == empty) {
                        rememberedValue8 = new OfferPageLambda(offerPageActivity, 2);
                        composerImpl2.h0(rememberedValue8);
                    }
                    kotlin.jvm.functions.Function0<?> onSecondAction = (kotlin.jvm.functions.Function0<?>) rememberedValue8;
                    boolean changed5 = composerImpl2.h(offerPageActivity);
                    Object rememberedValue9 = composerImpl2.K();
                    if (changed5 || rememberedValue9 == empty) {
                        rememberedValue9 = new OfferPageLambda(offerPageActivity, 3);
                        composerImpl2.h0(rememberedValue9);
                    }
                    // The second boolean state is passed before the first, and the fixed Google
                    // Play help link and q_2.a follow the text.
                    OfferScreenKt.OfferScreen(onFirstAction, onSecondAction, (kotlin.jvm.functions.Function0<?>) rememberedValue9, offerState, productDetails, secondFlag, firstFlag, notPurchased, purchased, text, "https://support.google.com/googleplay/answer/7018481", q_2.a, composerImpl2, 0, 54, 0);
                } else {
                    // Q is called when N returned false, so this pass draws no screen.
                    composerImpl2.Q();
                }
                return unit;
            }
        }
    }
}
