package app.launch

import androidx.appcompat.app.AppCompatActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The start screen's setup as DeferredAction launches it: the host's router opens the next screen. */
class InitialSetupLambda(
    private val manager: HashUtils,
    private val activity: AppCompatActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") label: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        manager.router.handleInitialSetup(activity)
    }
}
