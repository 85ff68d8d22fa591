/*
 * Creates the daily tip screen binding by inflating its layout and confirming, one id after
 * another, that each required child exists with the type the binding expects. Each success
 * reassigns id to the next view before checking it. A null at any step exits every nested block
 * and reaches the single throw, with id still pointing at the missing view. The root is cast to
 * ConstraintLayout before the final check, and the binding receives the root, ad placeholder, app
 * bar, back image, bottom container and recycler view.
 */
package app.ui.bindings

import android.view.LayoutInflater

object DailyTipBindingInflater : inflation.BindingInflater<com.app.mirrorlink.databinding.ActivityDailyTipBinding> {
  override fun invoke(inflater: LayoutInflater): com.app.mirrorlink.databinding.ActivityDailyTipBinding {
    // A null parent with attachToRoot false returns the inflated root unattached, leaving
    // attachment to whoever uses the binding.
    val rootView = inflater.inflate(com.mirror.link.screenmirroringforcar.mirrorlink.screenmirroring.miracast.wireless.connection.casttocar.R.layout.activity_daily_tip, null, false)
    var id = com.mirror.link.screenmirroringforcar.mirrorlink.screenmirroring.miracast.wireless.connection.casttocar.R.id.adView
    val adView = com.bumptech.glide.f_2.w(id, rootView) as com.zendavia.sdk.features.ui.xml.AdPlaceholder?;
    if (adView != null) {
        id = com.mirror.link.screenmirroringforcar.mirrorlink.screenmirroring.miracast.wireless.connection.casttocar.R.id.appbar
        val appbar = com.bumptech.glide.f_2.w(id, rootView) as com.google.android.material.appbar.AppBarLayout?;
        if (appbar != null) {
            id = com.mirror.link.screenmirroringforcar.mirrorlink.screenmirroring.miracast.wireless.connection.casttocar.R.id.back
            val back = com.bumptech.glide.f_2.w(id, rootView) as android.widget.ImageView?;
            if (back != null) {
                id = com.mirror.link.screenmirroringforcar.mirrorlink.screenmirroring.miracast.wireless.connection.casttocar.R.id.bottom
                val bottom = com.bumptech.glide.f_2.w(id, rootView) as androidx.constraintlayout.widget.ConstraintLayout?;
                if (bottom != null) {
                    id = com.mirror.link.screenmirroringforcar.mirrorlink.screenmirroring.miracast.wireless.connection.casttocar.R.id.csAdContainer
                    // The csAdContainer and feedback views have to exist for inflation to succeed,
                    // yet neither is handed to the binding.
                    if ((com.bumptech.glide.f_2.w(id, rootView) as androidx.constraintlayout.widget.ConstraintLayout?) != null) {
                        id = com.mirror.link.screenmirroringforcar.mirrorlink.screenmirroring.miracast.wireless.connection.casttocar.R.id.feedback
                        if ((com.bumptech.glide.f_2.w(id, rootView) as android.widget.TextView?) != null) {
                            id = com.mirror.link.screenmirroringforcar.mirrorlink.screenmirroring.miracast.wireless.connection.casttocar.R.id.recyclerView
                            val recyclerView = com.bumptech.glide.f_2.w(id, rootView) as androidx.recyclerview.widget.RecyclerView?;
                            if (recyclerView != null) {
                                // Because the cast comes after the recycler view check, a root of
                                // another type surfaces as ClassCastException rather than as the
                                // missing-view error.
                                val rootView = rootView as androidx.constraintlayout.widget.ConstraintLayout
                                id = com.mirror.link.screenmirroringforcar.mirrorlink.screenmirroring.miracast.wireless.connection.casttocar.R.id.top
                                if ((com.bumptech.glide.f_2.w(id, rootView) as androidx.constraintlayout.widget.ConstraintLayout?) != null) {
                                    return com.app.mirrorlink.databinding.ActivityDailyTipBinding(
                                        rootView,
                                        adView,
                                        appbar,
                                        back,
                                        bottom,
                                        recyclerView
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    // For example, if the recycler view is absent, id still equals R.id.recyclerView and the
    // exception message ends with that view's full resource name.
    val resourceName = rootView.resources.getResourceName(id)
    throw NullPointerException("Missing required view with ID: ".plus(resourceName))
  }
}
