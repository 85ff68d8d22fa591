/*
 * Builds ActivityStartBinding from a parentless inflation of activity_start plus two child views;
 * both must be non-null, and a root that is not a ConstraintLayout makes the cast throw.
 */
package app.start

import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.ActivityStartBinding
import com.mirror.link.screenmirroringforcar.mirrorlink.screenmirroring.miracast.wireless.connection.casttocar.R

/** Inflates activity_start for StartActivity; a missing view fails with its resource name. */
object StartActivityBindingInflater : (LayoutInflater) -> ActivityStartBinding {
    override fun invoke(inflater: LayoutInflater): ActivityStartBinding {
        val rootView = inflater.inflate(R.layout.activity_start, null, false)
        // id is reassigned before each f_2.w call, so on falling through getResourceName reports
        // the first view that came back null; e.g. a null navigationBarView leaves id at
        // R.id.navigationBarView.
        var id = R.id.navigationBarView
        val navigationBarView = com.bumptech.glide.f_2.w(id, rootView) as View?
        if (navigationBarView != null) {
            id = R.id.statusBarView
            val statusBarView = com.bumptech.glide.f_2.w(id, rootView) as View?
            if (statusBarView != null) {
                return ActivityStartBinding(rootView as ConstraintLayout, navigationBarView, statusBarView)
            }
        }
        val resourceName = rootView.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
