/*
 * Inflates the activity_home layout and turns it into an ActivityHomeBinding by looking up each
 * view ID in turn against the inflated root. Each lookup goes through f_2.w and is cast to the
 * view class the layout is expected to declare. If nothing comes back, it aborts with a
 * NullPointerException that names the resource. Only after every lookup passes is the binding
 * built, from the root and selected views passed positionally. The object holds no state, so each
 * call yields a fresh view tree that is not attached to anything.
 */
package app.ui

import android.view.LayoutInflater
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline

import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.f_2
import com.google.android.material.appbar.AppBarLayout
import com.zendavia.sdk.features.ui.xml.AdPlaceholder
import com.mirror.link.screenmirroringforcar.mirrorlink.screenmirroring.miracast.wireless.connection.casttocar.R

import databinding.ActivityHomeBinding

/** Inflates activity_home and binds it; every listed view is required, a missing one throws. */
internal object ActivityHomeBindingInflater : (LayoutInflater) -> ActivityHomeBinding {
    /**
     * Called as ActivityHomeBindingInflater(inflater) wherever a (LayoutInflater) ->
     * ActivityHomeBinding function is accepted. It either returns a complete binding or throws
     * before constructing one, so callers never receive a partly bound result.
     */
    override fun invoke(inflater: LayoutInflater): ActivityHomeBinding {
        // With a null parent and attachToRoot false, the root gets no layout params from a
        // container and is not added to any, so the caller is responsible for attaching the
        // returned root.
        val rootView = inflater.inflate(R.layout.activity_home, null, false)

        // This shape repeats for every ID below: f_2.w is given the ID and the root, the result is
        // cast to a nullable view type, and the elvis throws when that result is null. A missing
        // adView, for example, fails with "Missing required view with ID: " followed by the fully
        // qualified name that getResourceName returns, such as <package>:id/adView.
        val adView =
            f_2.w(R.id.adView, rootView) as AdPlaceholder?
                ?: throw NullPointerException(("Missing required view with ID: ").plus(rootView.resources.getResourceName(R.id.adView)))

        // The cast to a nullable type lets a null pass through to the elvis check. A non-null view
        // of another class, say a plain Toolbar under R.id.appbar, throws ClassCastException here
        // instead of the NullPointerException.
        val appbar =
            f_2.w(R.id.appbar, rootView) as AppBarLayout?
                ?: throw NullPointerException(("Missing required view with ID: ").plus(rootView.resources.getResourceName(R.id.appbar)))

        // Lookups run in source order and stop at the first failure, so when several IDs are
        // absent only the earliest one in this list is reported.
        val bottom =
            f_2.w(R.id.bottom, rootView) as ConstraintLayout?
                ?: throw NullPointerException(("Missing required view with ID: ").plus(rootView.resources.getResourceName(R.id.bottom)))

        val btnPremium =
            f_2.w(R.id.btn_premium, rootView) as ImageButton?
                ?: throw NullPointerException(("Missing required view with ID: ").plus(rootView.resources.getResourceName(R.id.btn_premium)))

        val buttonPanel =
            f_2.w(R.id.buttonPanel, rootView) as ConstraintLayout?
                ?: throw NullPointerException(("Missing required view with ID: ").plus(rootView.resources.getResourceName(R.id.buttonPanel)))

        val device = f_2.w(R.id.device, rootView) as ImageView?
            ?: throw NullPointerException(("Missing required view with ID: ").plus(rootView.resources.getResourceName(R.id.device)))

        val deviceName =
            f_2.w(R.id.deviceName, rootView) as TextView?
                ?: throw NullPointerException(("Missing required view with ID: ").plus(rootView.resources.getResourceName(R.id.deviceName)))

        // The two Guideline IDs are required just like the visible views, so removing either
        // guideline from the XML makes this method throw at its lookup.
        val guideline = f_2.w(R.id.guideline, rootView) as Guideline?
            ?: throw NullPointerException(("Missing required view with ID: ").plus(rootView.resources.getResourceName(R.id.guideline)))

        val guideline2 = f_2.w(R.id.guideline2, rootView) as Guideline?
            ?: throw NullPointerException(("Missing required view with ID: ").plus(rootView.resources.getResourceName(R.id.guideline2)))

        // Renaming an ID in the layout XML changes the generated R.id field, so the matching
        // lookup stops compiling rather than failing at runtime. Deleting the view while its ID is
        // still declared elsewhere in resources keeps this compiling, and it then fails here at
        // runtime with the exception below.
        val help =
            f_2.w(R.id.help, rootView) as CardView?
                ?: throw NullPointerException(("Missing required view with ID: ").plus(rootView.resources.getResourceName(R.id.help)))

        val helpIcon =
            f_2.w(R.id.help_icon, rootView) as ImageView?
                ?: throw NullPointerException(("Missing required view with ID: ").plus(rootView.resources.getResourceName(R.id.help_icon)))

        val helpLayout =
            f_2.w(R.id.helpLayout, rootView) as ConstraintLayout?
                ?: throw NullPointerException(("Missing required view with ID: ").plus(rootView.resources.getResourceName(R.id.helpLayout)))

        val helpText = f_2.w(R.id.helpText, rootView) as TextView?
            ?: throw NullPointerException(("Missing required view with ID: ").plus(rootView.resources.getResourceName(R.id.helpText)))

        val home =
            f_2.w(R.id.home, rootView) as ConstraintLayout?
                ?: throw NullPointerException(("Missing required view with ID: ").plus(rootView.resources.getResourceName(R.id.home)))

        val home1 = f_2.w(R.id.home1, rootView) as ConstraintLayout?
            ?: throw NullPointerException(("Missing required view with ID: ").plus(rootView.resources.getResourceName(R.id.home1)))

        val home2 = f_2.w(R.id.home2, rootView) as ConstraintLayout?
            ?: throw NullPointerException(("Missing required view with ID: ").plus(rootView.resources.getResourceName(R.id.home2)))

        val home3 = f_2.w(R.id.home3, rootView) as ConstraintLayout?
            ?: throw NullPointerException(("Missing required view with ID: ").plus(rootView.resources.getResourceName(R.id.home3)))

        val home4 = f_2.w(R.id.home4, rootView) as ConstraintLayout?
            ?: throw NullPointerException(("Missing required view with ID: ").plus(rootView.resources.getResourceName(R.id.home4)))

        val home5 = f_2.w(R.id.home5, rootView) as ConstraintLayout?
            ?: throw NullPointerException(("Missing required view with ID: ").plus(rootView.resources.getResourceName(R.id.home5)))

        val home6 = f_2.w(R.id.home6, rootView) as ConstraintLayout?
            ?: throw NullPointerException(("Missing required view with ID: ").plus(rootView.resources.getResourceName(R.id.home6)))

        // The cast accepts subclasses, so the XML may declare LottieAnimationView or any class
        // extending it under R.id.homeAnimation.
        val homeAnimation = f_2.w(R.id.homeAnimation, rootView) as LottieAnimationView?
            ?: throw NullPointerException(("Missing required view with ID: ").plus(rootView.resources.getResourceName(R.id.homeAnimation)))

        // The mirror, photos, speedometer, supportedCars, tips and videos entries each follow the
        // same shape of a CardView, an icon ImageView, a ConstraintLayout and TextViews. Of each
        // group, only the CardView is handed to the binding below.
        val mirror =
            f_2.w(R.id.mirror, rootView) as CardView?
                ?: throw NullPointerException(("Missing required view with ID: ").plus(rootView.resources.getResourceName(R.id.mirror)))

        val mirrorDes =
            f_2.w(R.id.mirrorDes, rootView) as TextView?
                ?: throw NullPointerException(("Missing required view with ID: ").plus(rootView.resources.getResourceName(R.id.mirrorDes)))

        val mirrorIcon =
            f_2.w(R.id.mirror_icon, rootView) as ImageView?
                ?: throw NullPointerException(("Missing required view with ID: ").plus(rootView.resources.getResourceName(R.id.mirror_icon)))

        val mirrorLayout =
            f_2.w(R.id.mirrorLayout, rootView) as ConstraintLayout?
                ?: throw NullPointerException(("Missing required view with ID: ").plus(rootView.resources.getResourceName(R.id.mirrorLayout)))

        val mirrorTextView =
            f_2.w(R.id.mirrorTextView, rootView) as TextView?
                ?: throw NullPointerException(("Missing required view with ID: ").plus(rootView.resources.getResourceName(R.id.mirrorTextView)))

        val photos =
            f_2.w(R.id.photos, rootView) as CardView?
                ?: throw NullPointerException(("Missing required view with ID: ").plus(rootView.resources.getResourceName(R.id.photos)))

        val photosIcon =
            f_2.w(R.id.photos_icon, rootView) as ImageView?
                ?: throw NullPointerException(("Missing required view with ID: ").plus(rootView.resources.getResourceName(R.id.photos_icon)))

        val photosLayout =
            f_2.w(R.id.photosLayout, rootView) as ConstraintLayout?
                ?: throw NullPointerException(("Missing required view with ID: ").plus(rootView.resources.getResourceName(R.id.photosLayout)))

        val photosText =
            f_2.w(R.id.photosText, rootView) as TextView?
                ?: throw NullPointerException(("Missing required view with ID: ").plus(rootView.resources.getResourceName(R.id.photosText)))

        val photosText1 =
            f_2.w(R.id.photosText1, rootView) as TextView?
                ?: throw NullPointerException(("Missing required view with ID: ").plus(rootView.resources.getResourceName(R.id.photosText1)))

        // This is the framework ScrollView. A NestedScrollView in the XML would fail this cast,
        // because NestedScrollView extends FrameLayout rather than ScrollView.
        val scrollView = f_2.w(R.id.scrollView, rootView) as ScrollView?
            ?: throw NullPointerException(("Missing required view with ID: ").plus(rootView.resources.getResourceName(R.id.scrollView)))

        // settings is cast to ImageView while btnPremium is an ImageButton. Because ImageButton
        // extends ImageView, an ImageButton under R.id.settings would also pass.
        val settings =
            f_2.w(R.id.settings, rootView) as ImageView?
                ?: throw NullPointerException(("Missing required view with ID: ").plus(rootView.resources.getResourceName(R.id.settings)))

        val speedometer =
            f_2.w(R.id.speedometer, rootView) as CardView?
                ?: throw NullPointerException(("Missing required view with ID: ").plus(rootView.resources.getResourceName(R.id.speedometer)))

        val speedometerIcon =
            f_2.w(R.id.speedometer_icon, rootView) as ImageView?
                ?: throw NullPointerException(("Missing required view with ID: ").plus(rootView.resources.getResourceName(R.id.speedometer_icon)))

        val speedometerLayout =
            f_2.w(R.id.speedometerLayout, rootView) as ConstraintLayout?
                ?: throw NullPointerException(("Missing required view with ID: ").plus(rootView.resources.getResourceName(R.id.speedometerLayout)))

        val speedometerText =
            f_2.w(R.id.speedometerText, rootView) as TextView?
                ?: throw NullPointerException(("Missing required view with ID: ").plus(rootView.resources.getResourceName(R.id.speedometerText)))

        val speedometerText1 =
            f_2.w(R.id.speedometerText1, rootView) as TextView?
                ?: throw NullPointerException(("Missing required view with ID: ").plus(rootView.resources.getResourceName(R.id.speedometerText1)))

        val supportedCars =
            f_2.w(R.id.supportedCars, rootView) as CardView?
                ?: throw NullPointerException(("Missing required view with ID: ").plus(rootView.resources.getResourceName(R.id.supportedCars)))

        val supportedCarsIcon =
            f_2.w(R.id.supportedCars_icon, rootView) as ImageView?
                ?: throw NullPointerException(("Missing required view with ID: ").plus(rootView.resources.getResourceName(R.id.supportedCars_icon)))

        val supportedCarsLayout =
            f_2.w(R.id.supportedCarsLayout, rootView) as ConstraintLayout?
                ?: throw NullPointerException(("Missing required view with ID: ").plus(rootView.resources.getResourceName(R.id.supportedCarsLayout)))

        val supportedCarsText =
            f_2.w(R.id.supportedCarsText, rootView) as TextView?
                ?: throw NullPointerException(("Missing required view with ID: ").plus(rootView.resources.getResourceName(R.id.supportedCarsText)))

        val supportedCarsText1 =
            f_2.w(R.id.supportedCarsText1, rootView) as TextView?
                ?: throw NullPointerException(("Missing required view with ID: ").plus(rootView.resources.getResourceName(R.id.supportedCarsText1)))

        // tipsText and tipsText1 are separate resource IDs, since the trailing 1 is part of the
        // name, and both must be present.
        val tips =
            f_2.w(R.id.tips, rootView) as CardView?
                ?: throw NullPointerException(("Missing required view with ID: ").plus(rootView.resources.getResourceName(R.id.tips)))

        val tipsIcon =
            f_2.w(R.id.tips_icon, rootView) as ImageView?
                ?: throw NullPointerException(("Missing required view with ID: ").plus(rootView.resources.getResourceName(R.id.tips_icon)))

        val tipsLayout =
            f_2.w(R.id.tipsLayout, rootView) as ConstraintLayout?
                ?: throw NullPointerException(("Missing required view with ID: ").plus(rootView.resources.getResourceName(R.id.tipsLayout)))

        val tipsText =
            f_2.w(R.id.tipsText, rootView) as TextView?
                ?: throw NullPointerException(("Missing required view with ID: ").plus(rootView.resources.getResourceName(R.id.tipsText)))

        val tipsText1 =
            f_2.w(R.id.tipsText1, rootView) as TextView?
                ?: throw NullPointerException(("Missing required view with ID: ").plus(rootView.resources.getResourceName(R.id.tipsText1)))

        val toolbarText =
            f_2.w(R.id.toolbarText, rootView) as TextView?
                ?: throw NullPointerException(("Missing required view with ID: ").plus(rootView.resources.getResourceName(R.id.toolbarText)))

        val top =
            f_2.w(R.id.top, rootView) as ConstraintLayout?
                ?: throw NullPointerException(("Missing required view with ID: ").plus(rootView.resources.getResourceName(R.id.top)))

        val videos =
            f_2.w(R.id.videos, rootView) as CardView?
                ?: throw NullPointerException(("Missing required view with ID: ").plus(rootView.resources.getResourceName(R.id.videos)))

        // Icon IDs use underscores, as in videos_icon, while the Kotlin variable is videosIcon.
        // Search for R.id.videos_icon when tracing it in the XML.
        val videosIcon =
            f_2.w(R.id.videos_icon, rootView) as ImageView?
                ?: throw NullPointerException(("Missing required view with ID: ").plus(rootView.resources.getResourceName(R.id.videos_icon)))

        val videosLayout =
            f_2.w(R.id.videosLayout, rootView) as ConstraintLayout?
                ?: throw NullPointerException(("Missing required view with ID: ").plus(rootView.resources.getResourceName(R.id.videosLayout)))

        val videosText =
            f_2.w(R.id.videosText, rootView) as TextView?
                ?: throw NullPointerException(("Missing required view with ID: ").plus(rootView.resources.getResourceName(R.id.videosText)))

        val videosText1 =
            f_2.w(R.id.videosText1, rootView) as TextView?
                ?: throw NullPointerException(("Missing required view with ID: ").plus(rootView.resources.getResourceName(R.id.videosText1)))

        // The wifi views are the last lookups, so reaching the return means every ID above was
        // found with a compatible class.
        val wifiIcon =
            f_2.w(R.id.wifiIcon, rootView) as ImageView?
                ?: throw NullPointerException(("Missing required view with ID: ").plus(rootView.resources.getResourceName(R.id.wifiIcon)))

        val wifiName =
            f_2.w(R.id.wifiName, rootView) as TextView?
                ?: throw NullPointerException(("Missing required view with ID: ").plus(rootView.resources.getResourceName(R.id.wifiName)))

        // The arguments are positional, so their order must match the ActivityHomeBinding
        // constructor's parameter order. The inline name comments are not checked by the compiler,
        // and swapping two views of the same type, such as two CardViews, would still compile. The
        // root cast requires the layout's top-level element to be a ConstraintLayout or a
        // subclass; otherwise it throws ClassCastException after all lookups have succeeded.
        return ActivityHomeBinding(
            // root =
            rootView as ConstraintLayout,
            // adView =
            adView,
            // appbar =
            appbar,
            // bottom =
            bottom,
            // btnPremium =
            btnPremium,
            // deviceName =
            deviceName,
            // help =
            help,
            // helpIcon =
            helpIcon,
            // mirror =
            mirror,
            // photos =
            photos,
            // settings =
            settings,
            // speedometer =
            speedometer,
            // supportedCars =
            supportedCars,
            // tips =
            tips,
            // videos =
            videos,
        )
    }
}
