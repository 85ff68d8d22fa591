package app.launch

import androidx.appcompat.app.AppCompatActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The start screen's setup: hands the activity to the router, which opens the next screen. */
class InitialSetupCoroutine(
    private val router: RouterController,
    private val activity: AppCompatActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        router.handleInitialSetup(activity)
    }
}
