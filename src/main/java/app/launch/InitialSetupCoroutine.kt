package app.launch

import androidx.appcompat.app.AppCompatActivity
import app.core.ServiceRegistry
import app.coroutines.CoroutineScopes
import app.offer2.AppServiceHub
import app.premium.PremiumRepository
import com.app.mirrorlink.ui.activities.start.StartActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The start screen's setup: the ads initializer first (consent, then every ad network; premium
 * users skip it), then, for users who see ads, the placements' preloading starts in the app's
 * scope while the router hands the activity on to the next screen.
 */
class InitialSetupCoroutine(
    private val router: RouterController,
    private val activity: AppCompatActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (activity is StartActivity) {
            ServiceRegistry(13).initialize(activity) {}
            if (!PremiumRepository().isPremium()) {
                CoroutineScopes.scope.launch { AppServiceHub(0).runInitSteps(activity) }
            }
        }
        router.handleInitialSetup(activity)
    }
}
