/*
 * Sets up the app at start. Each lazy field wraps a ProviderFactory key, and initialize reads
 * those fields in a fixed order. It publishes the application context, ties the resume ad to the
 * process lifecycle and sets up logging in the background. It then assigns a user group, starts
 * the remote config fetch once, preloads payment offers and registers the activity lifecycle
 * observer. A Lazy builds its value on first read and reuses it after that, so the key in
 * ProviderFactory.invoke decides what each field holds, not the field's name.
 */
package app.onboarding

import app.ads.AdUnitProvider
import com.app.mirrorlink.app.App
import com.google.android.gms.tasks.Tasks
import timber.log.Timber
import rentaria.RentaRiaManager
import config.Store
import appstate.CurrentActivityHolder as PrefsStore
import il.OfferController
import java.util.concurrent.atomic.AtomicBoolean
import offerstate.OfferPriceState
import jm.AdUtils
import kf.ListenerAdapter
import kl.OfferRepository
import km.OfferPageRegistry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.transport.TransportHandler
import app.usergroup.UserGroupState
import app.usergroup.UserGroupAssigner
import kotlinx.coroutines.CompletableDeferred
import app.coroutines.CoroutineScopes
import app.offer2.OfferFlowController
import app.launch.ResumeAdObserver
import androidx.lifecycle.ProcessLifecycleOwner
import dispatch.UnaryInvoker
import remoteconfig.RemoteConfigHelper
import om.AppLogTree
import om.AppLogger
import app.launch.OfferPageController
import app.launch.RouterController
import app.delegate2.TaggedDelegate as EventHandler
import app.payment2.PaymentOfferLauncher
import ads.AdManager
import app.core3.MultiTaskHolder
import analytics.AnalyticsManager

object AppInitializer {

    /**
     * Key 0 yields the AdManager object itself, which getCoreServices casts back.
     */
    @JvmField
    val coreServices: Lazy<Any?> = lazy(ProviderFactory(0))

    init {
        lazy(ProviderFactory(9))
    }

    /**
     * Key 10 builds one AnalyticsTracker on first read.
     */
    @JvmField
    val analyticsProvider: Lazy<Any?> = lazy(ProviderFactory(10))

    /**
     * Key 11 hands back the shared CoroutineScopes.scope rather than a new scope.
     */
    @JvmField
    val scopeProvider: Lazy<Any?> = lazy(ProviderFactory(11))

    /**
     * Key 12 makes a new RentaRiaManager on each invoke, but this lazy keeps the first one; the
     * logging coroutine reads test_mode from its properties.
     */
    @JvmField
    val fragmentProvider: Lazy<Any?> = lazy(ProviderFactory(12))

    @JvmField
    val loggerProvider: Lazy<Any?> = lazy(ProviderFactory(13))

    /**
     * Key 1 builds the PaymentOfferLauncher that initialize later starts loading.
     */
    @JvmField
    val remoteConfigProvider: Lazy<Any?> = lazy(ProviderFactory(1))

    @JvmField
    val firebaseProvider: Lazy<Any?> = lazy(ProviderFactory(2))

    init {
        lazy(ProviderFactory(3))
    }

    /**
     * Key 4 builds the RouterController that instance returns and that the lifecycle observer
     * receives.
     */
    @JvmField
    val routerProvider: Lazy<Any?> = lazy(ProviderFactory(4))

    init {
        lazy(ProviderFactory(5))
    }

    /**
     * Key 6 builds the UserGroupState that initialize checks before assigning a group.
     */
    @JvmField
    val rootLoggerProvider: Lazy<Any?> = lazy(ProviderFactory(6))

    @JvmField
    val storeProvider: Lazy<Any?> = lazy(ProviderFactory(7))

    /**
     * Key 8 returns the shared AppLogger, creating it under its lock if none exists.
     */
    @JvmField
    val timberProvider: Lazy<Any?> = lazy(ProviderFactory(8))

    @JvmStatic
    fun getCoreServices(): AdManager = coreServices.value as AdManager

    /** The launch router (key 4), shared by the start screen and the lifecycle observer. */
    @JvmStatic
    val instance: RouterController
        get() = routerProvider.value as RouterController

    @JvmStatic
    fun initialize(app: App) {
        // Empty blocks wait for any current holder of the store lock
        val store = Store.shared
        synchronized(store) {}

        // Make the application available as the shared context (one-time)
        synchronized(AdUtils::class.java) {
            // Only the first call stores the app, and later calls keep it. The class lock stops
            // two threads from both setting it.
            if (AdUtils.app == null) {
                AdUtils.app = app
            }
        }
        // This is replaced on every call, unlike AdUtils.app.
        OfferPageRegistry.controller = OfferPageController()
        // The app's own lifecycle drives the resume ad: the observer marks it pending when the app
        // stops and shows it when the app starts again.
        ProcessLifecycleOwner.get().lifecycle.addObserver(ResumeAdObserver(OfferFlowController()))

        // Apply the test mode flag to the logger, then plant its log tree
        (scopeProvider.value as CoroutineScope).launch {
            val routeManager = fragmentProvider.value as RentaRiaManager
            // The remote value wins. The manager's stored test_mode, which defaults to false, is
            // only the fallback.
            val testMode = RemoteConfigHelper.getBoolean(
                "test_mode",
                routeManager.properties.getBoolean("test_mode", false)
            ) as Boolean
            val logger = timberProvider.value as AppLogger
            // The mode is set before the tree is planted, so the first planted logs already use
            // it. ready becomes true only after both steps.
            logger.debugMode = testMode
            synchronized(Store.shared) {}
            Timber.Forest.plant(AppLogTree())
            logger.ready.value = true
        }

        val userGroupState = rootLoggerProvider.value as UserGroupState
        if (!userGroupState.enabled) {
            // Assignment runs in the state's own scope, and only while the group is not yet
            // enabled.
            userGroupState.coroutineScope.launch { UserGroupAssigner(userGroupState).assign() }
        }

        val onFetched = q0.g1_2(14)
        if (!RemoteConfigHelper.fetched.get()) {
            // A fresh deferred is set before the fetch starts, so code awaiting pendingJob waits
            // for this fetch.
            RemoteConfigHelper.pendingJob = CompletableDeferred<Unit>()
            val settingsBuilder = b6.r_2(0)
            settingsBuilder.a = xi.f_2.j
            synchronized(store) {}
            val settings = b6.r_2(0)
            settings.a = settingsBuilder.a
            val config = RemoteConfigHelper.getConfig()
            val task = Tasks.call(config.c, com.unity3d.ads.core.data.repository.a_2(4, config, settings))
                .addOnFailureListener(TransportHandler(27))
            val onSuccess = UnaryInvoker(15)
            task.addOnSuccessListener(ListenerAdapter(onSuccess, 19))
            RemoteConfigHelper.fetchConfig(0, onFetched)
        } else {
            Timber.Forest.d("Remote config already initialized")
        }

        val paymentOfferLauncher = remoteConfigProvider.value as PaymentOfferLauncher
        val context = AdUtils.getContext()
        // The context is captured here, after AdUtils.app was set above. Loading then runs in the
        // launcher's own scope.
        paymentOfferLauncher.coroutineScope.launch { paymentOfferLauncher.load(context) }

        val routerController = routerProvider.value as RouterController
        val rentaRiaManager = RentaRiaManager()
        val eventHandler = EventHandler(10)
        val offerController = OfferController()
        val offerPriceState = OfferPriceState()
        val offerRepository = OfferRepository()
        val taskHolder = MultiTaskHolder(26)
        // Double-checked creation: the lock is taken only while no instance exists. The second
        // check inside it stops a duplicate if another thread created one meanwhile.
        val prefsStore = PrefsStore.instance ?: synchronized(PrefsStore.lock) {
            PrefsStore.instance ?: PrefsStore().also { PrefsStore.instance = it }
        }
        val adUnitProvider = AdUnitProvider(1)
        val analyticsManager = AnalyticsManager.instance ?: synchronized(AnalyticsManager.lock) {
            AnalyticsManager.instance ?: AnalyticsManager().also { AnalyticsManager.instance = it }
        }
        val coroutineScope = CoroutineScopes.scope
        // Starts false, and one flag is shared by all callbacks of the registered observer.
        val backgroundEntered = AtomicBoolean(false)
        // Each call to initialize registers one more observer, and only activity events after
        // registration reach it.
        app.registerActivityLifecycleCallbacks(
            ActivityLifecycleObserver(
                prefsStore,
                rentaRiaManager,
                eventHandler,
                offerController,
                offerPriceState,
                offerRepository,
                routerController,
                analyticsManager,
                coroutineScope,
                backgroundEntered,
                taskHolder,
                adUnitProvider
            )
        )
    }
}
