/*
 * Shows the rate-us prompt as a DialogFragment hosting the Compose RateUsContent, which is given
 * the app's icon and this fragment. Whoever opens the dialog can set onDismiss to be called after
 * the base dismissal has run.
 */
package com.zendavia.jedy_core_sdk.fragments

import analytics.AnalyticsManager
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment
import app.rateus.RateUsContent
import app.onboarding.ProviderFactory

class RateUsDialogFragment : DialogFragment() {

    companion object {
        val TAG = RateUsDialogFragment::class.java.name + ".TAG"
    }

    private val lazyIcon = lazy(ProviderFactory(17))
    private val lazyRating = lazy(ProviderFactory(18))

    // Shared singleton, created on first use under the companion lock.
    private val appStore: AnalyticsManager =
        AnalyticsManager.instance ?: synchronized(AnalyticsManager) {
            AnalyticsManager.instance ?: AnalyticsManager().also { AnalyticsManager.instance = it }
        }

    var onDismiss: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Disposes the composition when the view's lifecycle owner is destroyed, so it is tied to
        // the fragment view rather than to attachment.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

        // The icon is read once, when the view is created, and is captured by the composition
        // rather than reloaded on recomposition.
        val applicationIcon = context.packageManager.getApplicationIcon(context.packageName)

        setContent {
            RateUsContent(
                icon = applicationIcon,
                rateUsFragment = this@RateUsDialogFragment
            )
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the base dismissal, and a null callback is skipped.
        onDismiss?.invoke()
    }
}
