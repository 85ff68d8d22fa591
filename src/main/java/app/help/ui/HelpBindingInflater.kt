/*
 * Inflates the help layout with no parent and builds a HelpBinding by looking up each required
 * child view by id in a fixed order. The lookups run inside a labeled do-while(false) block, so
 * the first null result breaks out to one shared error path, while a full set returns the binding
 * directly. A mutable id follows the current lookup so the exception names the view that was not
 * found.
 */
package app.help.ui

import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.zendavia.sdk.features.ui.xml.AdPlaceholder
import com.mirror.link.screenmirroringforcar.mirrorlink.screenmirroring.miracast.wireless.connection.casttocar.R
import databinding.HelpBinding

class HelpBindingInflater : (LayoutInflater) -> HelpBinding {
    companion object {
        /**
         * The class holds no fields, so this one instance can serve every caller.
         */
        val inflater = HelpBindingInflater()
    }

    override fun invoke(layoutInflater: LayoutInflater): HelpBinding {
        // With a null parent and attachToRoot false, the returned view is the layout's own root
        // and is not attached to any hierarchy.
        val view = layoutInflater.inflate(R.layout.activity_help, null, false)

        // Holds the id of the view being looked up, reported if it is missing.
        var id = R.id.adContainer
        // The block runs only once; break@lookup skips the return and falls through to the
        // exception below.
        lookup@ do {
            val adContainer = com.bumptech.glide.f_2.w(R.id.adContainer, view) as ConstraintLayout?
                ?: break@lookup

            id = R.id.adView
            val adView = com.bumptech.glide.f_2.w(R.id.adView, view) as AdPlaceholder?
                ?: break@lookup

            id = R.id.appbar
            val appbar = com.bumptech.glide.f_2.w(R.id.appbar, view) as AppBarLayout?
                ?: break@lookup

            id = R.id.bottom
            val bottom = com.bumptech.glide.f_2.w(R.id.bottom, view) as ConstraintLayout?
                ?: break@lookup

            id = R.id.btn_next
            val btnNext = com.bumptech.glide.f_2.w(R.id.btn_next, view) as CardView?
                ?: break@lookup

            id = R.id.buttons
            val buttons = com.bumptech.glide.f_2.w(R.id.buttons, view) as ConstraintLayout?
                ?: break@lookup

            id = R.id.connect
            val connect = com.bumptech.glide.f_2.w(R.id.connect, view) as CardView?
                ?: break@lookup

            // The root is cast rather than looked up, so a root of another type fails with a
            // ClassCastException instead of the missing-view error.
            val root = view as ConstraintLayout

            id = R.id.tabLayout
            val tabLayout = com.bumptech.glide.f_2.w(R.id.tabLayout, view) as TabLayout?
                ?: break@lookup

            id = R.id.top
            val top = com.bumptech.glide.f_2.w(R.id.top, view) as ConstraintLayout?
                ?: break@lookup

            id = R.id.viewPager
            val viewPager = com.bumptech.glide.f_2.w(R.id.viewPager, view) as ViewPager2?
                ?: break@lookup

            return HelpBinding(
                root,
                adView,
                appbar,
                bottom,
                btnNext,
                connect,
                tabLayout,
                viewPager
            )
        } while (false)

        // id holds the last id assigned before the break, e.g. R.id.top when the top lookup
        // returned null.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

}
