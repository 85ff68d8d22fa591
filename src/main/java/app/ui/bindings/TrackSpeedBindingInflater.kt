/*
 * Inflates the activity_track_speed layout and builds an ActivityTrackSpeedBinding, using the same
 * check-then-assign pattern as SettingBindingInflater. id holds the id under check, a null result
 * exits the run block, and the trailing throw reports that id. Fourteen ids are checked, and nine
 * of those views plus the root are kept in the binding.
 */
package app.ui.bindings

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.f_2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.switchmaterial.SwitchMaterial
import com.zendavia.sdk.features.ui.xml.AdPlaceholder
import com.mirror.link.screenmirroringforcar.mirrorlink.screenmirroring.miracast.wireless.connection.casttocar.R
import databinding.ActivityTrackSpeedBinding
import inflation.BindingInflater

object TrackSpeedBindingInflater : BindingInflater<ActivityTrackSpeedBinding> {
    override fun invoke(inflater: LayoutInflater): ActivityTrackSpeedBinding {
        val rootView = inflater.inflate(R.layout.activity_track_speed, null, false)
        // adContainer is checked first but never stored, so a layout without it fails even though
        // the binding does not use it.
        var id = R.id.adContainer
        // Required children are looked up in order; the first missing one is reported by its id
        run {
            f_2.w(R.id.adContainer, rootView) as ConstraintLayout? ?: return@run
            id = R.id.adView
            val adView = f_2.w(R.id.adView, rootView) as AdPlaceholder? ?: return@run
            id = R.id.appbar
            val appbar = f_2.w(R.id.appbar, rootView) as AppBarLayout? ?: return@run
            id = R.id.back
            val back = f_2.w(R.id.back, rootView) as ImageView? ?: return@run
            id = R.id.bottom
            val bottom = f_2.w(R.id.bottom, rootView) as ConstraintLayout? ?: return@run
            id = R.id.btnEditSpeedLimit
            val btnEditSpeedLimit = f_2.w(R.id.btnEditSpeedLimit, rootView) as ImageView? ?: return@run
            id = R.id.csContent
            f_2.w(R.id.csContent, rootView) as ConstraintLayout? ?: return@run
            id = R.id.one
            f_2.w(R.id.one, rootView) as LinearLayout? ?: return@run
            id = R.id.switchAlarm
            // Both switches are cast to SwitchMaterial; a plain Switch in the layout would throw
            // ClassCastException here instead of the missing-view exception.
            val switchAlarm = f_2.w(R.id.switchAlarm, rootView) as SwitchMaterial? ?: return@run
            id = R.id.switchTracking
            val switchTracking = f_2.w(R.id.switchTracking, rootView) as SwitchMaterial? ?: return@run
            id = R.id.top
            f_2.w(R.id.top, rootView) as ConstraintLayout? ?: return@run
            // The root cast is unchecked and throws ClassCastException if the layout root is some
            // other class.
            val root = rootView as ConstraintLayout
            id = R.id.txtHeader
            f_2.w(R.id.txtHeader, rootView) as TextView? ?: return@run
            id = R.id.txtSpeed
            val txtSpeed = f_2.w(R.id.txtSpeed, rootView) as TextView? ?: return@run
            id = R.id.txtSpeedLimit
            val txtSpeedLimit = f_2.w(R.id.txtSpeedLimit, rootView) as TextView? ?: return@run
            // Argument order must follow ActivityTrackSpeedBinding's constructor; txtSpeed and
            // txtSpeedLimit are both TextView, so swapping them would not be caught by the
            // compiler.
            return ActivityTrackSpeedBinding(root, adView, appbar, back, bottom, btnEditSpeedLimit, switchAlarm, switchTracking, txtSpeed, txtSpeedLimit)
        }
        // Example: if txtSpeed is absent, id was last set to R.id.txtSpeed, so the message names
        // that id.
        throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(id)}")
    }
}
