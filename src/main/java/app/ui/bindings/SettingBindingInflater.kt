/*
 * Inflates the activity_setting layout without a parent and turns it into an
 * ActivitySettingBinding, checking every id the layout must contain before it builds anything. The
 * mutable id always holds the id under check. Each check either yields a typed view or exits the
 * run block, so control reaches the final throw only when a check returned null. Many checked
 * views are discarded and serve only to confirm the layout is complete. Seventeen values, root
 * included, go into the binding.
 */
package app.ui.bindings

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.f_2
import com.google.android.material.appbar.AppBarLayout
import com.zendavia.sdk.features.ui.xml.AdPlaceholder
import com.mirror.link.screenmirroringforcar.mirrorlink.screenmirroring.miracast.wireless.connection.casttocar.R
import databinding.ActivitySettingBinding
import inflation.BindingInflater

object SettingBindingInflater : BindingInflater<ActivitySettingBinding> {
    override fun invoke(inflater: LayoutInflater): ActivitySettingBinding {
        // Passing null as the parent with attachToRoot false leaves the root unattached, and its
        // layout params are not resolved against a parent; the caller decides where to attach it.
        val rootView = inflater.inflate(R.layout.activity_setting, null, false)
        // Starts at the first checked id so that, if the very first check fails, the error still
        // names R.id.adView even though no assignment precedes that check.
        var id = R.id.adView
        // Required children are looked up in order; the first missing one is reported by its id
        run {
            // The safe cast to AdPlaceholder? turns null into return@run, but a non-null result of
            // another class throws ClassCastException instead of the missing-view exception.
            val adView = f_2.w(R.id.adView, rootView) as AdPlaceholder? ?: return@run
            // Each id assignment comes before its check; moving one after the check would make a
            // failure report the previous id.
            id = R.id.appbar
            val appbar = f_2.w(R.id.appbar, rootView) as AppBarLayout? ?: return@run
            id = R.id.back
            val back = f_2.w(R.id.back, rootView) as ImageView? ?: return@run
            id = R.id.changeLanguage
            val changeLanguage = f_2.w(R.id.changeLanguage, rootView) as ConstraintLayout? ?: return@run
            id = R.id.changeLanguageIV
            // Results like this one are checked and then dropped; ActivitySettingBinding takes no
            // parameter for them.
            f_2.w(R.id.changeLanguageIV, rootView) as AppCompatImageView? ?: return@run
            id = R.id.changeLanguageTV
            f_2.w(R.id.changeLanguageTV, rootView) as AppCompatTextView? ?: return@run
            id = R.id.image1
            f_2.w(R.id.image1, rootView) as ImageView? ?: return@run
            id = R.id.image2
            f_2.w(R.id.image2, rootView) as ImageView? ?: return@run
            id = R.id.image4
            f_2.w(R.id.image4, rootView) as ImageView? ?: return@run
            id = R.id.imageR
            f_2.w(R.id.imageR, rootView) as ImageView? ?: return@run
            id = R.id.ivTerms
            f_2.w(R.id.ivTerms, rootView) as ImageView? ?: return@run
            id = R.id.layout1
            f_2.w(R.id.layout1, rootView) as ConstraintLayout? ?: return@run
            // Unchecked cast: if the layout root is not a ConstraintLayout this throws
            // ClassCastException, and it runs only after every earlier check has passed.
            val root = rootView as ConstraintLayout
            id = R.id.more
            val more = f_2.w(R.id.more, rootView) as ConstraintLayout? ?: return@run
            id = R.id.o
            f_2.w(R.id.o, rootView) as TextView? ?: return@run
            id = R.id.other
            f_2.w(R.id.other, rootView) as ConstraintLayout? ?: return@run
            id = R.id.privacy
            val privacy = f_2.w(R.id.privacy, rootView) as ConstraintLayout? ?: return@run
            id = R.id.rate
            val rate = f_2.w(R.id.rate, rootView) as ConstraintLayout? ?: return@run
            id = R.id.rateText
            f_2.w(R.id.rateText, rootView) as TextView? ?: return@run
            id = R.id.rateText1
            f_2.w(R.id.rateText1, rootView) as TextView? ?: return@run
            id = R.id.rateText2
            f_2.w(R.id.rateText2, rootView) as TextView? ?: return@run
            id = R.id.rateText4
            f_2.w(R.id.rateText4, rootView) as TextView? ?: return@run
            id = R.id.restartService
            val restartService = f_2.w(R.id.restartService, rootView) as ConstraintLayout? ?: return@run
            id = R.id.restartServiceIV
            f_2.w(R.id.restartServiceIV, rootView) as AppCompatImageView? ?: return@run
            id = R.id.restartServiceTV
            f_2.w(R.id.restartServiceTV, rootView) as AppCompatTextView? ?: return@run
            id = R.id.scroll_view
            f_2.w(R.id.scroll_view, rootView) as ScrollView? ?: return@run
            id = R.id.share
            val share = f_2.w(R.id.share, rootView) as ConstraintLayout? ?: return@run
            id = R.id.support
            val support = f_2.w(R.id.support, rootView) as ConstraintLayout? ?: return@run
            id = R.id.supportIV
            f_2.w(R.id.supportIV, rootView) as AppCompatImageView? ?: return@run
            id = R.id.supportTV
            f_2.w(R.id.supportTV, rootView) as AppCompatTextView? ?: return@run
            id = R.id.terms
            val terms = f_2.w(R.id.terms, rootView) as ConstraintLayout? ?: return@run
            id = R.id.title
            f_2.w(R.id.title, rootView) as AppCompatTextView? ?: return@run
            id = R.id.topPanel
            f_2.w(R.id.topPanel, rootView) as ConstraintLayout? ?: return@run
            id = R.id.trouble
            val trouble = f_2.w(R.id.trouble, rootView) as ConstraintLayout? ?: return@run
            id = R.id.troubleIV
            f_2.w(R.id.troubleIV, rootView) as AppCompatImageView? ?: return@run
            id = R.id.troubleTV
            f_2.w(R.id.troubleTV, rootView) as AppCompatTextView? ?: return@run
            id = R.id.tvTerms
            f_2.w(R.id.tvTerms, rootView) as TextView? ?: return@run
            id = R.id.view1
            // view1 to view4 are typed only as View, so any view class passes these casts.
            val view1 = f_2.w(R.id.view1, rootView) as View? ?: return@run
            id = R.id.view2
            val view2 = f_2.w(R.id.view2, rootView) as View? ?: return@run
            id = R.id.view3
            val view3 = f_2.w(R.id.view3, rootView) as View? ?: return@run
            id = R.id.view4
            val view4 = f_2.w(R.id.view4, rootView) as View? ?: return@run
            // Non-local return from invoke. The argument order must match the
            // ActivitySettingBinding constructor, and because many arguments are ConstraintLayout,
            // swapping two of them would still compile.
            return ActivitySettingBinding(root, adView, appbar, back, changeLanguage, more, privacy, rate, restartService, share, support, terms, trouble, view1, view2, view3, view4)
        }
        // Reached only through return@run. getResourceName turns the last assigned id into its
        // full name, for example <package>:id/terms when the terms check returned null.
        throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(id)}")
    }
}
