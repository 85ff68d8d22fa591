/*
 * Acts on a rate-us dialog button click. It records the choice in the store, fires and clears the
 * dismiss callback, then either opens the app's market page or just dismisses the dialog, logging
 * an event in both cases.
 */
package app.rateus

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import app.dispatch2.ChoiceAction
import com.zendavia.jedy_core_sdk.fragments.RateUsDialogFragment
import offer.Choice

class RateUsClickHandler(
    val fragment: RateUsDialogFragment,
    val variant: Int
) {
    suspend fun handle() {
        // Variant 0 handles the positive button, any other value the negative one
        val positive = variant == 0
        if (positive) {
            fragment.lazyRating.value.setIgnoreNextAppStart(true)
        }
        val choice = if (positive) Choice.POSITIVE else Choice.NEGATIVE
        fragment.lazyIcon.value.store.update(ChoiceAction(choice, 25))
        fragment.onDismissCallback?.invoke()
        // Cleared after it is invoked, so a later handle call cannot fire it again.
        fragment.onDismissCallback = null

        if (positive) {
            val activity = fragment.requireActivity()
            try {
                activity.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${activity.packageName}"))
                )
            } catch (_: ActivityNotFoundException) {
            }
            fragment.dismiss()
            fragment.appStore.logEvent("rateus_positive_clicked", "mode", "RATE_US_FILTER")
        } else {
            fragment.dismiss()
            fragment.appStore.logEvent("rateus_negative_clicked", "mode", "RATE_US_FILTER")
        }
    }
}
