/*
 * Builds the view binding for the customer support screen by inflating its layout and checking, in
 * a fixed order, that each required child id resolves to a non-null view of the expected type. The
 * checks are nested, and the mutable id is reassigned before each one, so it always holds the id
 * being checked. The first missing view therefore falls straight through to the shared error at
 * the end. Only when the whole chain succeeds is the binding built from the root and the views it
 * keeps.
 */
package app.ui.bindings

import android.view.LayoutInflater

object CustomerSupportBindingInflater : inflation.BindingInflater<com.app.mirrorlink.databinding.ActivityCustomerSupportBinding> {
  override fun invoke(inflater: LayoutInflater): com.app.mirrorlink.databinding.ActivityCustomerSupportBinding {
    // Inflated with no parent and attachToRoot false, so the root comes back detached and the
    // caller decides where it is attached.
    val rootView = inflater.inflate(com.mirror.link.screenmirroringforcar.mirrorlink.screenmirroring.miracast.wireless.connection.casttocar.R.layout.activity_customer_support, null, false)
    var id = com.mirror.link.screenmirroringforcar.mirrorlink.screenmirroring.miracast.wireless.connection.casttocar.R.id.adContainer
    // The ad container must be present but is only checked, not stored; the same holds for the two
    // EditText ids and the top container further down.
    if ((com.bumptech.glide.f_2.w(com.mirror.link.screenmirroringforcar.mirrorlink.screenmirroring.miracast.wireless.connection.casttocar.R.id.adContainer, rootView) as androidx.constraintlayout.widget.ConstraintLayout?) != null) {
        id = com.mirror.link.screenmirroringforcar.mirrorlink.screenmirroring.miracast.wireless.connection.casttocar.R.id.adView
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
                        id = com.mirror.link.screenmirroringforcar.mirrorlink.screenmirroring.miracast.wireless.connection.casttocar.R.id.buttonSend
                        val buttonSend = com.bumptech.glide.f_2.w(id, rootView) as android.widget.Button?;
                        if (buttonSend != null) {
                            id = com.mirror.link.screenmirroringforcar.mirrorlink.screenmirroring.miracast.wireless.connection.casttocar.R.id.editTextMessage
                            if ((com.bumptech.glide.f_2.w(id, rootView) as android.widget.EditText?) != null) {
                                id = com.mirror.link.screenmirroringforcar.mirrorlink.screenmirroring.miracast.wireless.connection.casttocar.R.id.editTextSubject
                                if ((com.bumptech.glide.f_2.w(id, rootView) as android.widget.EditText?) != null) {
                                    // The root is cast to ConstraintLayout here, which throws
                                    // ClassCastException if the layout root has another type; the
                                    // last check and the binding both use this shadowing val.
                                    val rootView = rootView as androidx.constraintlayout.widget.ConstraintLayout
                                    id = com.mirror.link.screenmirroringforcar.mirrorlink.screenmirroring.miracast.wireless.connection.casttocar.R.id.top
                                    if ((com.bumptech.glide.f_2.w(id, rootView) as androidx.constraintlayout.widget.ConstraintLayout?) != null) {
                                        return com.app.mirrorlink.databinding.ActivityCustomerSupportBinding(
                                            rootView,
                                            adView,
                                            appbar,
                                            back,
                                            bottom,
                                            buttonSend
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    // Reached only when a check fails, and id then names the failing view: a null back button
    // leaves id at R.id.back, so getResourceName yields its full package:id/back style name for
    // the message.
    val resourceName = rootView.resources.getResourceName(id)
    throw NullPointerException("Missing required view with ID: ".plus(resourceName))
  }
}
