package app.rateus

import analytics.AnalyticsManager
import android.graphics.drawable.Drawable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.ui.res.painterResource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.lifecycleScope
import app.dialog.CloseButton
import app.dialog.RateUsDialog
import com.mirror.link.screenmirroringforcar.mirrorlink.screenmirroring.miracast.wireless.connection.casttocar.R
import com.zendavia.jedy_core_sdk.fragments.ExitDialogFragment
import com.zendavia.jedy_core_sdk.fragments.RateUsDialogFragment
import dispatch.NullaryInvoker
import h1.s_2
import kotlinx.coroutines.launch

/*
 * The exit sheet's and the rate-us dialog's content, as their fragments set it. Both draw the
 * compiled dialogs of app.dialog.AdDialogs, called with the composition's composer.
 */

/**
 * The exit sheet: the exit question and the close button (AdDialogs' CloseButton). The close
 * button logs the exit on the shared analytics ([appStore], the fragment's) and finishes the
 * activity (NullaryInvoker 23); dismissing the sheet stays in the app.
 */
@Composable
fun ExitDialogContent(appStore: AnalyticsManager, exitDialogFragment: ExitDialogFragment) {
    CloseButton(NullaryInvoker(exitDialogFragment, 23), Modifier, s_2.of(currentComposer), 0)
}

/**
 * The rate-us dialog (AdDialogs' RateUsDialog) with the app [icon]: thumbs up and thumbs down give
 * the answer to [RateUsClickHandler] (variants 0 and 1), "Not now" closes the dialog.
 */
@Composable
fun RateUsContent(icon: Drawable, rateUsFragment: RateUsDialogFragment) {
    val onPositive = { rateUsFragment.lifecycleScope.launch { RateUsClickHandler(rateUsFragment, 0).handle() } }
    val onNegative = { rateUsFragment.lifecycleScope.launch { RateUsClickHandler(rateUsFragment, 1).handle() } }
    val onDismiss = { rateUsFragment.dismiss() }
    RateUsDialog(icon, onPositive, onNegative, onDismiss, Modifier, s_2.of(currentComposer), 0)
}

/**
 * The exit sheet's panel above its close button: the exit question ([title], or the default one
 * when null), under the app icon when [withIcon].
 */
@Composable
fun ExitPanel(modifier: Modifier?, withIcon: Boolean, title: String?) {
    Column((modifier ?: Modifier).fillMaxWidth().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        if (withIcon) {
            Image(painterResource(R.drawable.car_icon), null, Modifier.size(56.dp).padding(bottom = 8.dp))
        }
        Text(
            title ?: stringResource(R.string.jedy_apps_sdk_dialog_exit_title_text),
            color = colorResource(R.color.jedy_apps_sdk_primary_text_color),
            fontSize = 20.sp,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
        )
    }
}
