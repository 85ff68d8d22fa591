/*
 * Shows the exit prompt as a bottom sheet whose body is the Compose ExitDialogContent, which is
 * given the shared AnalyticsManager and this fragment. The AnalyticsManager is resolved when the
 * fragment is constructed. onCreate applies the exit-dialog theme before the dialog is built, and
 * onCreateView returns a ComposeView that hosts the content.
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
import app.rateus.ExitDialogContent
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mirror.link.screenmirroringforcar.mirrorlink.screenmirroring.miracast.wireless.connection.casttocar.R

class ExitDialogFragment : BottomSheetDialogFragment() {
    companion object {
        val TAG = ExitDialogFragment::class.java.name + ".TAG"
    }

    // Shared singleton, created on first use under the companion lock.
    private val appStore: AnalyticsManager =
        AnalyticsManager.instance ?: synchronized(AnalyticsManager) {
            // The second check inside the lock means two threads that both saw null create only
            // one instance.
            AnalyticsManager.instance ?: AnalyticsManager().also { AnalyticsManager.instance = it }
        }

    /** The shared analytics, which the exit button logs to. */
    val analytics: AnalyticsManager get() = appStore

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run in onCreate, before the dialog is created, or the theme is not
        // applied.
        setStyle(STYLE_NORMAL, R.style.Theme_ZendaViaSDK_ExitDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Disposes the composition when the view's lifecycle owner is destroyed rather than when
        // the view detaches, so the content lives as long as the fragment view.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

        setContent {
            ExitDialogContent(
                appStore = appStore,
                exitDialogFragment = this@ExitDialogFragment
            )
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Only forwards to the base class and adds no dismiss handling.
        super.onDismiss(dialog)
    }
}
