package app.launch

import analytics.AnalyticsManager
import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.coroutine.SuspendBlock
import app.offer2.OfferFlowController
import app.payment2.PaymentOfferLauncher
import com.app.mirrorlink.ui.activities.help.HelpActivity
import com.app.mirrorlink.ui.activities.more.language.LanguagesActivity
import config.ConfigRepository
import exit.ExitHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Decides where the app goes from the start screen, and what Back on the home screen does.
 */
class RouterController : ExitHandler {
    override val eventLogger: Any? get() = AnalyticsManager.getInstance()
    override val configRepository: Any? = ConfigRepository()
    override val rateUsManager: Any? by lazy { InAppReviewManager() }

    private val offerFlow by lazy { OfferFlowController() }

    /**
     * A first start (no saved language) opens the language screen; a start before the help
     * screen was finished opens help; otherwise the launch route (remote "app_launch_rout_mode")
     * leads to the home screen, an ad or an offer.
     */
    suspend fun handleInitialSetup(activity: AppCompatActivity) {
        val prefs = activity.getSharedPreferences("Mirror_Link_Pref", Context.MODE_PRIVATE)
        when {
            prefs.getString("language", null) == null -> open(activity, LanguagesActivity::class.java)
            !prefs.getBoolean("first.run.", false) -> open(activity, HelpActivity::class.java)
            // A paid user is offered nothing (canShowOffer answers the billing provider's premium state).
            PaymentOfferLauncher().canShowOffer() -> offerFlow.activityTask.launchNextActivity(activity)
            else -> offerFlow.handleOfferFlow(activity, true)
        }
    }

    /** Runs the exit flow: the exit dialog or rate-us prompt the config asks for, or finish. */
    @Suppress("UNCHECKED_CAST")
    fun onHomeBackPressed(activity: AppCompatActivity) {
        activity.lifecycleScope.launch(block = SuspendBlock(this, activity, null, 19) as suspend CoroutineScope.() -> Unit)
    }

    /** The start screen is finished so Back from the opened screen leaves the app. */
    private fun open(activity: AppCompatActivity, screen: Class<*>) {
        activity.startActivity(Intent(activity, screen))
        activity.finish()
    }
}
