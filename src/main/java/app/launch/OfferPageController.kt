/*
 * Decides on each launch whether to open the one-time offer, the regular offer page or neither,
 * and what follows when an offer is closed. showOffer first counts the attempt toward the one-time
 * offer, then checks canShowOneTimeOffer and then canShowOfferPage. Both checks need an
 * offer-allowing mode from RentaRiaManager and depend on how many days have passed since the
 * stored first-launch date. Each shown offer page is recorded through runOfferPageLoop, so later
 * calls see the updated per-day counts in OfferPageRepository. onOfferClosed either forwards a
 * back press or launches the paywall.
 */
package app.launch

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.delegate2.TaggedDelegate
import install.InstallInfo
import kotlinx.coroutines.launch
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime
import logging.Logger2
import offer.RentaRiaMode as OfferMode
import offerstate.OfferPriceState
import app.payment2.OfferPageLaunchCoroutine
import app.payment2.PaymentConfigSource
import com.zendavia.sdk.features.payment.core.activities.OfferOneTimePageActivity
import app.payment2.PaywallLauncher
import remoteconfig.RemoteConfigHelper
import repository.OfferPageRepository
import route.DateUpdate
import rentaria.RentaRiaManager
import app.core3.MultiTaskHolder
import kotlinx.coroutines.Job
import kotlinx.datetime.Clock
import kotlin.time.Duration.Companion.hours
import kotlin.time.ExperimentalTime

@OptIn(ExperimentalTime::class)
class OfferPageController {

    lateinit var scope: Job

    private val repository = OfferPageRepository()
    private val activityLauncher = PaywallLauncher()
    /**
     * Holds the one-time offer attempt count, its threshold and the offer end time.
     */
    private val dayTracker = OfferPriceState()
    private val configSource =
        PaymentConfigSource.factory.get()
    private val offerStatus = RentaRiaManager()
    /**
     * Read as the first-launch date; while it holds nothing, the offer page treats every launch as
     * day 0 and the one-time window stays closed.
     */
    private val firstLaunchStore = TaggedDelegate(10)
     val gate = MultiTaskHolder(26)
    private val store = OfferStore()

    suspend fun canShowOfferPage(context: Context): Boolean {
        if (!isOfferEligible()) {
            Logger2.log("app_launch_rout_mode does not allow offer page")
            return false
        }


        // Remote config wins; the repository's remote default is the fallback value.
        val offerPageOnlyForNewInstallers =
            RemoteConfigHelper.getBoolean(
                "offer_page_new_installers_only",
                repository.remoteDefaults.getBoolean("offer_page_new_installers_only", null)
            )
        if (offerPageOnlyForNewInstallers) {
            // Takes and releases the install info lock before reading the package times
            synchronized(InstallInfo) {}
            try {
                val packageManager = context.packageManager
                val pInfo =
                    packageManager.getPackageInfo(context.packageName, 0)
                val firstInstallTime = pInfo.firstInstallTime
                val lastUpdateTime = pInfo.lastUpdateTime
                // The times are equal only when the app has never been updated since install.
                val isFirstInstall = firstInstallTime == lastUpdateTime
                if (!isFirstInstall) {
                    Logger2.log("offerPageOnlyForNewInstallers and not isFirstInstall")
                    return false
                }
            } catch (e: PackageManager.NameNotFoundException) {
                // A missing package is only logged, and the check then goes on as if the install
                // were new.
                e.printStackTrace()
            }
        }
        // Each of the first days after the first launch has its own rule
        return when (getDaysSinceFirstLaunch()) {
            // Allows shows while the first-day count is in 0 until maxOfferShows; with a maximum
            // of 3, counts 0, 1 and 2 pass, so three pages can be shown on day 0.
            0L -> isIndexInRange()
            // The second-day count may be 0 or 1, which allows two shows; runOfferPageLoop adds
            // one per show.
            1L -> isWithinLimit()
            // runOfferPageLoop sets the third-day count to 1, so only one show passes on day 2.
            2L -> isNotSuppressed()
            else -> hasWaitedSinceLastOffer()
        }
    }

    /**
     * Shows the offer the launch route allows: the one-time offer while its window is open, else
     * the offer page (counted for its day rules), else nothing. A splash start then leaves the
     * splash: for the offer, whose close goes on to home, or straight to home, with an ad on the
     * standard-fullscreen route.
     */
    suspend fun showOffer(activity: AppCompatActivity, fromSplash: Boolean, standardFullscreen: Boolean) {
        incrementOneTimeOfferCount()
        when {
            canShowOneTimeOffer() -> {
                ensureFirstLaunchRecorded()
                activity.startActivity(
                    Intent(activity, OfferOneTimePageActivity::class.java)
                        .putExtra(OfferOneTimePageActivity.EXTRA_FROM_SPLASH_SCREEN, fromSplash)
                )
            }
            canShowOfferPage(activity) -> {
                // Taken before runOfferPageLoop records this show.
                val firstLaunch = getDaysSinceFirstLaunch() == 0L
                runOfferPageLoop()
                OfferPageLaunchCoroutine(activityLauncher, activity, firstLaunch, fromSplash, false).launch()
            }
            fromSplash -> {
                DefaultInitialActivityNavigator().navigateFromSplash(activity, standardFullscreen)
                return
            }
            else -> return
        }
        // Reached only by the two offer branches, because the others return.
        if (fromSplash) {
            activity.finish()
        }
    }

    private suspend fun isOfferEligible(): Boolean {
        val mode = offerStatus.fetchRentaRiaMode()
        // Any other mode blocks both the offer page and the one-time offer.
        return mode == OfferMode.OFFER_ONLY ||
                mode == OfferMode.OFFER_STANDARD_FULLSCREEN

    }

    private suspend fun getDaysSinceFirstLaunch(): Long {
        val timeZone = TimeZone.currentSystemDefault()
        val now = Clock.System.now().toLocalDateTime(timeZone)
        val first =
            firstLaunchStore.loadTitle() as LocalDateTime?
                ?: now

        // inWholeDays truncates, so 47 hours after the first launch still counts as day 1.
        return (now.toInstant(timeZone) - first.toInstant(timeZone)).inWholeDays
    }

    private suspend fun isOneTimeOfferWindowOpen(): Boolean {
        val firstLaunch = firstLaunchStore.loadTitle() as LocalDateTime? ?: return false
        val now = Clock.System.now()
        val daysSinceFirstLaunch =
            (now - firstLaunch.toInstant(TimeZone.currentSystemDefault())).inWholeDays
        Logger2.log("oneTime daysSinceFirstLaunch $daysSinceFirstLaunch")
        return when (daysSinceFirstLaunch) {
            0L -> {
                val index = repository.firstDayShowCount()
                // On day 0 the window opens only when the first-day count is negative or has
                // reached maxOfferShows, so it takes over from the offer page once isIndexInRange
                // fails.
                index < 0 || index >= offerStatus.maxOfferShows()
            }
            1L, 2L -> true
            else -> {
                val lastOffer = repository.lastOfferDate()
                (now - lastOffer.toInstant(TimeZone.currentSystemDefault())).inWholeDays >= 3
            }
        }
    }

    private suspend fun hasWaitedSinceLastOffer(): Boolean {
        val timeZone = TimeZone.currentSystemDefault()
        val lastLaunch =
            repository.lastOfferDate()
        val now = Clock.System.now().toLocalDateTime(timeZone)
        val days = (now.toInstant(timeZone) - lastLaunch.toInstant(timeZone)).inWholeDays

        Logger2.log(
            "lastLaunch=$lastLaunch now=$now daysSinceLastOffer=$days"
        )

        // Example: a last offer 71 hours ago gives 2 whole days and returns false; 72 hours gives
        // 3 and returns true.
        return days >= 3
    }

    private suspend fun isNotSuppressed(): Boolean =
        repository.thirdDayShowCount() == 0

    private suspend fun isIndexInRange(): Boolean {
        val index = repository.firstDayShowCount()
        val pages = offerStatus.maxOfferShows()
        return index in 0 until pages
    }

    private suspend fun isWithinLimit(): Boolean =
        repository.secondDayShowCount() in 0..1

    /**
     * All conditions must hold: a configured one-time SKU, an offer-allowing mode, an attempt
     * count at or over its limit, an end time that is unset or within reach, and an open window.
     */
    suspend fun canShowOneTimeOffer(): Boolean {
        val config = configSource.d()
        val sku = config?.oneTimeOffer?.sku
        if (sku.isNullOrEmpty()) return false
        if (!isOfferEligible()) return false
        val count = dayTracker.countDays()
        val limit = dayTracker.maxDayCount()
        // showOffer increments the count before calling this, so with a limit of 3 the third call
        // is the first that can pass.
        if (count < limit) return false
        val expiresAt = dayTracker.getOfferEndTime()
        if (expiresAt != null) {
            val now = Clock.System.now()
            val hoursLeft =
                (expiresAt.toInstant(TimeZone.currentSystemDefault()) - now).inWholeHours
            // inWholeHours truncates, so 30 minutes left gives 0 and fails, and an end time
            // already in the past is negative and fails too.
            if (hoursLeft !in 1L..24L) return false
        }
        return isOneTimeOfferWindowOpen()
    }

    private suspend fun runOfferPageLoop() {
        val now = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault())
        // Stores the current local time in the repository store with tag 1.
        repository.store.update(DateUpdate(now, 1))
        when (getDaysSinceFirstLaunch()) {
            0L -> repository.setFirstDayShowCount(repository.firstDayShowCount() + 1)
            1L -> repository.setSecondDayShowCount(repository.secondDayShowCount() + 1)
            // Later days record no count; only the date written above is updated.
            2L -> repository.setThirdDayShowCount(1)
        }
    }

    fun onOfferClosed(
        activity: AppCompatActivity,
        fromOneTime: Boolean,
        dismissedFromBack: Boolean
    ) {
        // A back dismissal skips the paywall and hands the press to the dispatcher.
        if (dismissedFromBack) {
            activity.onBackPressedDispatcher.onBackPressed()
            return
        }
        activity.lifecycleScope.launch {
            showPaywallIfEligible(activity, fromOneTime)

        }
    }

    private suspend fun showPaywallIfEligible(
        activity: AppCompatActivity,
        fromOneTime: Boolean
    ) {
        val useAlternate: Boolean = repository.useAlternatePaywall()
        // showPaywall runs in the launcher's own scope rather than the activity's lifecycleScope,
        // and it is not awaited before the finish below.
        activityLauncher.coroutineScope.launch {
            activityLauncher.showPaywall(
                activity,
                useAlternate,
                fromOneTime,
                false
            )

        }


        if (fromOneTime) {
            activity.finish()
        }
    }

    private suspend fun incrementOneTimeOfferCount() {
        val config = configSource.d()
        val sku = config?.oneTimeOffer?.sku
        // Without a one-time SKU the count stays as it is, and canShowOneTimeOffer already returns
        // false.
        if (sku.isNullOrEmpty()) return
        val current = dayTracker.countDays()
        // Runs on every showOffer call before any check, so it counts attempts, not shows.
        dayTracker.setDayCount(current + 1)
    }

    private suspend fun registerBackCallback(activity: AppCompatActivity, fromOneTime: Boolean) {
        activity.onBackPressedDispatcher.onBackPressed()

        if (!fromOneTime) return
        // force is true when gate.getInterstitialLaunchReadyOnly() returns false.
        val force = !gate.getInterstitialLaunchReadyOnly()
        val callbacks = LifecycleCallbacks(activity, force)
        activity.application.registerActivityLifecycleCallbacks(callbacks)
    }

    private suspend fun ensureFirstLaunchRecorded() {
        // Writes the one-time offer end time, 24 hours ahead, only if none is set. It does not
        // touch firstLaunchStore, so later shows within that window pass the 1..24 hour check in
        // canShowOneTimeOffer.
        if (dayTracker.getOfferEndTime() == null) {
            val timeZone = TimeZone.currentSystemDefault()
            val expiresAt = (Clock.System.now() + 24.hours).toLocalDateTime(timeZone)
            dayTracker.store.update(DateUpdate(expiresAt, 2))
        }
    }

    private suspend fun isStandardFullscreenRoute(): Boolean {
        val mode = offerStatus.fetchRentaRiaMode()
        return mode == OfferMode.OFFER_STANDARD_FULLSCREEN
    }

}
