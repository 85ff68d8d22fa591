package ads

import ads.refresh.AdState
import ads.refresh.AdStateRegistry
import android.content.Intent
import android.os.Looper
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import app.premium.PremiumRepository
import com.app.mirrorlink.ui.activities.start.StartActivity
import config.DataStores
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/* What the ad, analytics and bidder tests share: running the app's start and reading its events. */

/**
 * Runs the main looper's tasks one at a time, letting background work go on, until [done] holds
 * (checked after each task) or [ms] have passed.
 */
fun idleUntil(ms: Long = 15_000, done: () -> Boolean): Boolean {
    val looper = shadowOf(Looper.getMainLooper())
    val end = System.currentTimeMillis() + ms
    while (!done()) {
        if (System.currentTimeMillis() > end) return false
        if (looper.isIdle) Thread.sleep(5) else looper.runOneTask()
    }
    return true
}

/** Runs [block] off the main thread while the main looper idles, and returns its result. */
@OptIn(ExperimentalCoroutinesApi::class)
fun <T> await(block: suspend () -> T): T {
    val result = CoroutineScope(Dispatchers.IO).async { block() }
    check(idleUntil { result.isCompleted }) { "timed out" }
    return result.getCompleted()
}

/**
 * Launches the start screen, which sets up consent and the ad networks; returns the next screen.
 * Placement states an earlier test left mid-auction (its looper's tasks were dropped) go first.
 */
fun startApp(): Intent {
    @Suppress("UNCHECKED_CAST")
    (AdStateRegistry.getInstance().stateFlow as MutableStateFlow<Map<String, AdState>>).value = emptyMap()
    val start = Robolectric.buildActivity(StartActivity::class.java).setup()
    var next: Intent? = null
    check(idleUntil { shadowOf(start.get()).nextStartedActivity?.also { next = it } != null })
    return next!!
}

/** The params (as text) of each [name] event that reached the analytics back end. */
fun events(name: String): List<String> = ShadowLog.getLogsForTag("FirebaseAnalytics")
    .map { it.msg }.filter { it.startsWith("event $name ") }

/** The app goes to the background (the process lifecycle stops) and comes back; earlier events are cleared. */
fun backgroundAndBack() {
    val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
    process.currentState = Lifecycle.State.RESUMED
    ShadowLog.clear()
    process.currentState = Lifecycle.State.CREATED
    process.currentState = Lifecycle.State.RESUMED
}

/** Makes the user premium (or not) for the products billing sells, as a purchase would. */
fun setPremium(on: Boolean) = await {
    with(PremiumRepository()) { if (on) applyPremiumForProducts(getStoredProducts()) else removeAllPremiumForProducts() }
}

/**
 * Lets the app's pending DataStore writes end before the test does. A write from a main-thread
 * coroutine runs its change on the main looper; Robolectric drops that looper's tasks when a test
 * ends, and a write left waiting there would hold the one shared store for every later test.
 */
class SettledStore : ExternalResource() {
    override fun after() {
        do await { DataStores.dataStore().edit { } } while (!shadowOf(Looper.getMainLooper()).isIdle)
    }
}
