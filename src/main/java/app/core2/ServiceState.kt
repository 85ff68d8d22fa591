/*
 * ServiceState holds four untyped slots whose meaning depends on which constructor filled them,
 * and that constructor records the role in kind. The roles include an animation evaluator, Yandex
 * app-open and rewarded load listeners, a locked ViewModel store, an onboarding navigator,
 * ViewPager2 accessibility actions, a notification builder, emoji metadata, a cache edit record,
 * an error chain and cached permission checks. Every method casts the slots to the types its own
 * role needs, so a method called on an instance built for another role fails with
 * ClassCastException. Of the methods, only onAdFailedToLoad reads kind. The companion keeps one
 * lazily created kind-0 instance.
 */
package app.core2

import accessibility.AccessibilityHelper
import actions.AccessibilityActionInfo
import adcallbacks.LoadCallbacks
import ads.fullscreen.AdNetwork
import adresults.AdRevenue
import ads.AdManager
import adunits.FullScreenAdRef as AdUnitConfig
import adunits.AppOpenConfig
import adunits.RewardedAdUnit
import android.app.Activity
import android.app.Notification
import android.app.Person
import android.app.RemoteInput
import android.content.Context
import android.content.IntentFilter
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.autofill.AutofillManager
import androidx.core.graphics.drawable.IconCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.c1_2
import androidx.lifecycle.j_2
import androidx.lifecycle.l1_2
import androidx.lifecycle.z0_2
import androidx.viewpager2.widget.ViewPager2
import androidx.work.impl.WorkDatabase_Impl
import animation.AnimationEvaluator
import animation.FloatSpec
import animation.FloatVector
import animation.ValueProvider
import autofill.AutofillHost
import autofill.AutofillNodes
import cache.CacheEntry
import com.yandex.mobile.ads.appopenad.AppOpenAd
import com.yandex.mobile.ads.appopenad.AppOpenAdLoadListener
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.rewarded.RewardedAd
import com.yandex.mobile.ads.rewarded.RewardedAdLoadListener
import compose.ComposeHostView
import core.AppHandle
import coroutine.JobHandle
import coroutine.JobKey
import coroutine.Scope
import dao.InsertionAdapter
import dao.SharedStatement
import app.delegate2.TaggedDelegate
import emoji.EmojiMetadata
import emoji.MetadataNode
import extras.ExtrasBundle
import extras.MutableExtrasBundle
import flatbuffer.MetadataList
import installations.InstallationsClient
import java.nio.ByteBuffer
import java.util.ArrayDeque
import java.util.UUID
import java.util.concurrent.ScheduledExecutorService
import kotlin.math.max
import kotlin.reflect.KClass
import logging.DebugLog
import navigation.ActivityLauncher
import navigation.ActivityNavigator
import navigation.DefaultLauncher
import navigation.OnboardingLauncher
import notification.Api29Calls
import notification.Api31Calls
import notification.Api36Calls
import notification.NotificationAction
import notification.NotificationSpec
import notification.PersonSpec
import pager.NextPageCommand
import receivers.PropertyChangeReceiver
import remote.RemoteValues
import remoteconfig.CacheClient
import remoteconfig.FetchHandler
import remoteconfig.MetadataClient
import remoteconfig.RealtimeClient
import settings.OnboardingSettings
import support.TaggedTask
import sync.Lock
import tasks.CompletionCallback
import tasks.CompletionHandler

/** Holder whose four slots take a different role depending on [kind]. */
class ServiceState : AppOpenAdLoadListener, RewardedAdLoadListener, AutofillHost, ActivityNavigator, AnimationEvaluator {
  /**
   * Role tag written by each constructor. onAdFailedToLoad is the only method that branches on it
   * (5 for app-open, anything else for rewarded); every other method relies on the caller passing
   * an instance of the matching role.
   */
  @JvmField
  var kind: Int = 0

  /**
   * First slot. Depending on the role it holds a ValueProvider, an ad placement string, a
   * ViewModelStore, the listener set, a Context and so on.
   */
  @JvmField
  var primary: Any? = null

  /**
   * Second slot. It also serves as the lazily cached result of hasWakeLockPermission and as the
   * reused value vector of updateValueVector.
   */
  @JvmField
  var secondary: Any? = null

  /**
   * Third slot. It also caches hasNetworkStatePermission and the reused velocity vector of
   * updateVelocityVector.
   */
  @JvmField
  var tertiary: Any? = null

  /**
   * Fourth slot. It holds the Lock in the ViewModel role, the extras Bundle in the notification
   * role and the reused end-velocity vector for animations.
   */
  @JvmField
  var quaternary: Any? = null

  /**
   * Sets only the tag. The Boolean is not read, and all four slots stay null.
   */
  constructor(kind: Int, marker: Boolean) {
    this.kind = kind
  }

  /**
   * Needs a ValueProvider in primary (kind 16). For each dimension it asks that index's animation
   * for its duration and keeps the largest. Example: dimension durations of 300 and 500 give 500.
   * A zero-size vector returns 0.
   */
  override fun computeMaxDuration(initialValue: FloatVector, targetValue: FloatVector, initialVelocity: FloatVector): Long {
    val size = initialValue.size()
    var maxDuration = 0L
    for (i in 0 until size) {
      maxDuration = max(
        maxDuration,
        (primary as ValueProvider).get(i).durationOf(initialValue.get(i), targetValue.get(i), initialVelocity.get(i))
      )
    }
    return maxDuration
  }

  fun registerPropertyReceiver() {
    // Logs at start, then registers only when a Context sits in secondary and a receiver in
    // primary that is not yet registered.
    DebugLog.log("%s : start", "OneDTPropertyWatchdog")
    val context = secondary as Context?
    if (context != null) {
      val receiver = primary as PropertyChangeReceiver?
      if (receiver != null && !receiver.registered) {
        val filter = IntentFilter("com.dt.ignite.service.action.PROPERTY_CHANGED")
        // From Android 13 (TIRAMISU), registerReceiver takes an export flag. RECEIVER_NOT_EXPORTED
        // keeps broadcasts from other apps out.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
          context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
          context.registerReceiver(receiver, filter)
        }
        (primary as PropertyChangeReceiver).registered = true
      }
    }
  }

  /**
   * Uses the ValueProvider in primary to fill each dimension's value at playTime. The result
   * vector lives in secondary and is overwritten and returned as the same object on every call, so
   * a caller that keeps a result across frames must copy it.
   */
  override fun updateValueVector(
    playTime: Long,
    initialValue: FloatVector,
    targetValue: FloatVector,
    initialVelocity: FloatVector
  ): FloatVector {
    // The vector is allocated once, on first use, with the same shape as initialValue. The loop
    // length comes from this cached vector, not from the inputs.
    if ((secondary as FloatVector?) == null) {
      secondary = initialValue.newVector()
    }
    val valueVector = secondary as FloatVector
    val size = valueVector.size()
    for (i in 0 until size) {
      (secondary as FloatVector).setValue(
        (primary as ValueProvider).get(i).valueAt(playTime, initialValue.get(i), targetValue.get(i), initialVelocity.get(i)),
        i
      )
    }
    return secondary as FloatVector
  }

  /**
   * ViewModel role (kind 14). Under the Lock in quaternary, it looks key up in the store's map. A
   * stored model of the requested class is returned as is. Otherwise a new model is made with the
   * factory in secondary, stored under key, and any model it displaces is cleared. Example: key
   * "k" holds a model of class A and class B is asked for, so a B is created, replaces A under
   * "k", and A.clear() runs.
   */
  @Suppress("UNCHECKED_CAST")
  fun <T : ViewModel> getOrCreateViewModel(modelClass: KClass<T>, key: String): T {
    var viewModel: ViewModel?
    synchronized(quaternary as Lock) {
      val store = primary as ViewModelStore
      viewModel = store.a[key] as ViewModel?
      if (modelClass.isInstance(viewModel)) {
        // For a reused model only, a factory of type c1_2 with a non-null d hands the model, its e
        // and its d to z0_2.a. Other factories do nothing extra.
        val factory = secondary
        if (factory is c1_2) {
          val model = viewModel!!
          val lifecycle = factory.d
          if (lifecycle != null) {
            val registry = factory.e!!
            z0_2.a(model, registry, lifecycle)
          }
        }
      } else {
        // The defaults from tertiary are wrapped with the key added under l1_2.b, so the factory
        // can see which key it creates for.
        val extras = MutableExtrasBundle(tertiary as ExtrasBundle)
        extras.entries.put(l1_2.b, key)
        val factory = secondary as ViewModelProvider.Factory
        // Older factories may lack the newer create overloads.
        viewModel = try {
          factory.create(modelClass, extras)
        } catch (e: AbstractMethodError) {
          // Tries the KClass overload with extras first, then the Class overload with extras, then
          // Class alone. Each step runs only when the one before throws AbstractMethodError.
          try {
            factory.create(modelClass.java, extras)
          } catch (e2: AbstractMethodError) {
            factory.create(modelClass.java)
          }
        }
        // put returns whatever was stored under the key before, and that old model is cleared once
        // the new one has taken its place.
        val previous = (primary as ViewModelStore).a.put(key, viewModel) as ViewModel?
        previous?.clear()
      }
    }
    return viewModel as T
  }

  /**
   * The first call checks ACCESS_NETWORK_STATE (0 is PackageManager.PERMISSION_GRANTED) and caches
   * the Boolean in tertiary. Later calls return the cached answer without checking again. On the
   * kind-0 singleton, tertiary starts null, so the first call does the check.
   */
  fun hasNetworkStatePermission(context: Context): Boolean {
    if ((tertiary as Boolean?) == null) {
      tertiary = context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == 0
    }
    // While the permission is missing, every call logs again, but only when the FirebaseMessaging
    // tag is loggable at DEBUG.
    if (!(tertiary as Boolean) && Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
      Log.d(
        "FirebaseMessaging",
        "Missing Permission: android.permission.ACCESS_NETWORK_STATE this should normally be included by the manifest merger, but may needed to be manually added to your manifest"
      )
    }
    return tertiary as Boolean
  }

  /**
   * Same pattern as updateValueVector, but for velocities. The reused vector sits in tertiary and
   * is first allocated from initialVelocity's shape.
   */
  override fun updateVelocityVector(
    playTime: Long,
    initialValue: FloatVector,
    targetValue: FloatVector,
    initialVelocity: FloatVector
  ): FloatVector {
    if ((tertiary as FloatVector?) == null) {
      tertiary = initialVelocity.newVector()
    }
    val velocityVector = tertiary as FloatVector
    val size = velocityVector.size()
    for (i in 0 until size) {
      (tertiary as FloatVector).setValue(
        (primary as ValueProvider).get(i).velocityAt(playTime, initialValue.get(i), targetValue.get(i), initialVelocity.get(i)),
        i
      )
    }
    return tertiary as FloatVector
  }

  /**
   * Same caching as hasNetworkStatePermission, but for WAKE_LOCK, with the Boolean cached in
   * secondary.
   */
  fun hasWakeLockPermission(context: Context): Boolean {
    if ((secondary as Boolean?) == null) {
      secondary = context.checkCallingOrSelfPermission("android.permission.WAKE_LOCK") == 0
    }
    if (!(secondary as Boolean) && Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
      Log.d(
        "FirebaseMessaging",
        "Missing Permission: android.permission.WAKE_LOCK this should normally be included by the manifest merger, but may needed to be manually added to your manifest"
      )
    }
    return secondary as Boolean
  }

  /**
   * Onboarding role (kind 13). The class name comes from RemoteValues, falling back to the locally
   * stored value, which defaults to an empty string. The flag comes from evaluating the TaggedTask
   * in secondary.
   */
  override suspend fun launchOnboarding(activity: Activity, firstLaunch: Boolean) {
    val settings = primary as OnboardingSettings
    val onboardingActivityClassName = RemoteValues.instance.fetchString(
      "onboarding_activity_class_name",
      settings.store.getString("onboarding_activity_class_name", "")
    ) as String
    val flag = (secondary as TaggedTask).evaluate() as Boolean
    // The launcher in tertiary runs only when the name is non-empty and the flag is false.
    // Example: an empty name, or a flag of true, sends the activity to the launcher in quaternary.
    if (onboardingActivityClassName.length > 0 && !flag) {
      (tertiary as ActivityLauncher).launch(activity, firstLaunch)
    } else {
      (quaternary as ActivityLauncher).launch(activity, firstLaunch)
    }
  }

  /**
   * Pager role (kind 9). It rebuilds the four page-scroll accessibility actions from scratch: it
   * removes all of them, then adds back only the directions in which another page exists. primary
   * is the next-page command and secondary the previous-page command.
   */
  fun updateAccessibilityActions() {
    val previousPageCommand = secondary as TaggedTask
    val nextPageCommand = primary as NextPageCommand
    val pager = quaternary as ViewPager2
    var previousActionId = android.R.id.accessibilityActionPageLeft
    // Each removal is followed by notifyChanged(0, pager), so stale actions are dropped even when
    // none are added back.
    AccessibilityHelper.removeAction(android.R.id.accessibilityActionPageLeft, pager)
    AccessibilityHelper.notifyChanged(0, pager)
    AccessibilityHelper.removeAction(android.R.id.accessibilityActionPageRight, pager)
    AccessibilityHelper.notifyChanged(0, pager)
    AccessibilityHelper.removeAction(android.R.id.accessibilityActionPageUp, pager)
    AccessibilityHelper.notifyChanged(0, pager)
    AccessibilityHelper.removeAction(android.R.id.accessibilityActionPageDown, pager)
    AccessibilityHelper.notifyChanged(0, pager)
    if (pager.adapter != null) {
      val itemCount = pager.adapter!!.itemCount
      // Actions are added only when an adapter exists, the adapter has items and pager.s is true.
      if (itemCount != 0 && pager.s) {
        if (pager.orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
          // A layoutDirection of 1 is View.LAYOUT_DIRECTION_RTL.
          val isRtl = pager.h.layoutDirection == 1
          // In right-to-left layouts the next page lies to the left.
          val nextActionId = if (isRtl) android.R.id.accessibilityActionPageLeft else android.R.id.accessibilityActionPageRight
          // In right-to-left layouts the previous page also swaps sides, moving to the right.
          if (isRtl) {
            previousActionId = android.R.id.accessibilityActionPageRight
          }
          // Example: with 3 items and pager.e at 0, only the next action is added. At 2, only
          // previous is added. At 1, both are added.
          if (pager.e < itemCount - 1) {
            AccessibilityHelper.replaceAction(pager, AccessibilityActionInfo(nextActionId, null), nextPageCommand)
          }
          if (pager.e > 0) {
            AccessibilityHelper.replaceAction(pager, AccessibilityActionInfo(previousActionId, null), previousPageCommand)
          }
        } else {
          // Vertical pagers use page-down for next and page-up for previous, with the same bounds.
          if (pager.e < itemCount - 1) {
            AccessibilityHelper.replaceAction(
              pager, AccessibilityActionInfo(android.R.id.accessibilityActionPageDown, null), nextPageCommand
            )
          }
          if (pager.e > 0) {
            AccessibilityHelper.replaceAction(
              pager, AccessibilityActionInfo(android.R.id.accessibilityActionPageUp, null), previousPageCommand
            )
          }
        }
      }
    }
  }

  /**
   * Both branches report the failure to the tracker with the code and description, then pass the
   * description to onError. kind 5 casts the ad unit in tertiary to AppOpenConfig and other kinds
   * to RewardedAdUnit, which selects the matching tracker overload.
   */
  override fun onAdFailedToLoad(error: AdRequestError) {
    when (kind) {
      5 -> {
        (secondary as AdManager).tracker.onLoadFailed(
          AdNetwork.YANDEX.id,
          tertiary as AppOpenConfig,
          error.code,
          error.description
        )
        (quaternary as LoadCallbacks).onError.invoke(error.description)
      }
      else -> {
        (secondary as AdManager).tracker.onLoadFailed(
          AdNetwork.YANDEX.id,
          tertiary as RewardedAdUnit,
          error.code,
          error.description
        )
        (quaternary as LoadCallbacks).onError.invoke(error.description)
      }
    }
  }

  /**
   * Rewarded role. Each load gets a fresh UUID request id. The ad is registered under the
   * placement in primary before onLoaded fires.
   */
  override fun onAdLoaded(rewarded: RewardedAd) {
    val adLoadRequestId = UUID.randomUUID().toString()
    val adManager = secondary as AdManager
    adManager.tracker.onLoadSucceeded(AdNetwork.YANDEX.id, tertiary as RewardedAdUnit)
    val data = rewarded.info.data
    val impression = if (data != null) adManager.parseImpressionData(data) else null
    // Revenue comes from the parsed impression data. Missing data or a non-numeric string gives
    // 0.0. Example: "0.0123" gives 0.0123.
    val revenue = impression?.revenue?.toDoubleOrNull() ?: 0.0
    // The registry receives 0.0 as its last argument, while the parsed revenue goes only to the
    // onLoaded callback.
    adManager.registry.register(primary as String, rewarded, adLoadRequestId, 0.0)
    (quaternary as LoadCallbacks).onLoaded.invoke(AdRevenue(revenue))
  }

  /**
   * kind 5: the app-open counterpart of the rewarded onAdLoaded above. The ad is kept for the
   * placement before the callbacks hear of it.
   */
  override fun onAdLoaded(appOpenAd: AppOpenAd) {
    val adLoadRequestId = UUID.randomUUID().toString()
    val adManager = secondary as AdManager
    adManager.tracker.onLoadSucceeded(AdNetwork.YANDEX.id, tertiary as AppOpenConfig)
    val data = appOpenAd.info.data
    val impression = if (data != null) adManager.parseImpressionData(data) else null
    val revenue = impression?.revenue?.toDoubleOrNull() ?: 0.0
    adManager.registry.saveAppOpenAd(primary as String, appOpenAd, adLoadRequestId, 0.0)
    (quaternary as LoadCallbacks).onLoaded.invoke(AdRevenue(revenue))
  }

  /**
   * End-velocity counterpart of the two vector updates. It takes no playTime, and its reused
   * vector is allocated lazily in quaternary.
   */
  override fun updateEndVelocityVector(
    initialValue: FloatVector,
    targetValue: FloatVector,
    initialVelocity: FloatVector
  ): FloatVector {
    if ((quaternary as FloatVector?) == null) {
      quaternary = initialVelocity.newVector()
    }
    val endVelocityVector = quaternary as FloatVector
    val size = endVelocityVector.size()
    for (i in 0 until size) {
      (quaternary as FloatVector).setValue(
        (primary as ValueProvider).get(i).endVelocityOf(initialValue.get(i), targetValue.get(i), initialVelocity.get(i)),
        i
      )
    }
    return quaternary as FloatVector
  }

  /**
   * Shared slot layout for both ad listeners: primary is the placement string used as the registry
   * key, secondary the AdManager, tertiary the ad unit and quaternary the callbacks.
   */
  constructor(adManager: AdManager, adUnit: AdUnitConfig, adUnitId: String, callbacks: LoadCallbacks, kind: Int) {
    this.kind = kind
    secondary = adManager
    tertiary = adUnit
    primary = adUnitId
    quaternary = callbacks
  }

  /** The load listener of an app-open ad (kind 5). */
  constructor(adManager: AdManager, adUnit: AppOpenConfig, placement: String, callbacks: LoadCallbacks) :
    this(adManager, adUnit, placement, callbacks, 5)

  /** The load listener of a rewarded ad: any kind but 5 (6 here). */
  constructor(adManager: AdManager, adUnit: RewardedAdUnit, placement: String, callbacks: LoadCallbacks) :
    this(adManager, adUnit, placement, callbacks, 6)

  /**
   * kind 3. It stores the scope and consumer, plus the results of c_2.a and TaggedTask(11). If the
   * scope's context carries a job, a completion handler holding onComplete and this instance is
   * attached to it. With no job, nothing is attached.
   */
  constructor(scope: Scope, onComplete: CompletionCallback, consumer: j_2) {
    kind = 3
    primary = scope
    secondary = consumer
    tertiary = com.bumptech.glide.c_2.a(Int.MAX_VALUE, 6, null)
    quaternary = TaggedTask(11)
    val job = scope.coroutineContext[JobKey.instance] as JobHandle?
    job?.onCompletion(CompletionHandler(8, onComplete, this))
  }

  /**
   * kind 4. It pairs the database with one insertion adapter and two shared statements, all bound
   * to that same database.
   */
  constructor(database: WorkDatabase_Impl) {
    kind = 4
    primary = database
    secondary = InsertionAdapter(database, 4)
    tertiary = SharedStatement(database, 1)
    quaternary = SharedStatement(database, 2)
  }

  /**
   * kind 14. A fresh Lock per instance serializes getOrCreateViewModel calls on this holder.
   */
  constructor(store: ViewModelStore, factory: ViewModelProvider.Factory, defaultExtras: ExtrasBundle) {
    kind = 14
    primary = store
    secondary = factory
    tertiary = defaultExtras
    quaternary = Lock()
  }

  /**
   * kind 1. Holds an error's class name, message, stack trace and cause. Because the cause is
   * another ServiceState, nested causes form a chain through quaternary.
   */
  constructor(className: String?, localizedMessage: String?, stackTrace: Array<StackTraceElement>?, cause: ServiceState?) {
    kind = 1
    primary = className
    secondary = localizedMessage
    tertiary = stackTrace
    quaternary = cause
  }

  /**
   * kind 11. Fails fast with IllegalStateException when no AutofillManager is available. Setting
   * importantForAutofill to 1 (View.IMPORTANT_FOR_AUTOFILL_YES) comes before reading autofillId,
   * and checkNotNull throws if that id is null.
   */
  constructor(view: ComposeHostView, autofillTree: AutofillNodes) {
    kind = 11
    primary = view
    secondary = autofillTree
    val autofillManager = view.context.getSystemService(AutofillManager::class.java)
      ?: throw IllegalStateException("Autofill service could not be located.")
    tertiary = autofillManager
    view.importantForAutofill = 1
    quaternary = checkNotNull(view.autofillId)
  }

  constructor(
    app: AppHandle,
    installations: InstallationsClient,
    fetchHandler: FetchHandler,
    cacheClient: CacheClient,
    context: Context,
    metadataClient: MetadataClient,
    executor: ScheduledExecutorService
  ) {
    kind = 15
    // The same LinkedHashSet object is stored in primary and given to RealtimeClient, so listeners
    // added through primary are in the set the client holds. The set keeps insertion order and
    // ignores duplicates.
    val listeners = LinkedHashSet<Any?>()
    primary = listeners
    secondary = RealtimeClient(app, installations, fetchHandler, cacheClient, context, listeners, metadataClient, executor)
    tertiary = context
    quaternary = executor
  }

  /**
   * kind 7. Converts a NotificationSpec into a platform Notification.Builder in secondary (the
   * channel-id constructor needs API 26). Extras meant for the final notification are collected in
   * the Bundle in quaternary.
   */
  constructor(spec: NotificationSpec) {
    kind = 7
    ArrayList<Any?>()
    quaternary = Bundle()
    tertiary = spec
    val context = spec.context
    val invisibleActions = spec.invisibleActions
    primary = context
    val builder = Notification.Builder(context, spec.channelId)
    secondary = builder
    val notification = spec.notification
    // The flag bits map to Notification.FLAG_ONGOING_EVENT (2), FLAG_ONLY_ALERT_ONCE (8),
    // FLAG_AUTO_CANCEL (0x10) and FLAG_HIGH_PRIORITY (0x80).
    builder.setWhen(notification.`when`).setSmallIcon(notification.icon, notification.iconLevel)
      .setContent(notification.contentView)
      .setTicker(notification.tickerText, null).setVibrate(notification.vibrate)
      .setLights(notification.ledARGB, notification.ledOnMS, notification.ledOffMS)
      .setOngoing((notification.flags and 2) != 0).setOnlyAlertOnce((notification.flags and 8) != 0)
      .setAutoCancel((notification.flags and 0x10) != 0).setDefaults(notification.defaults)
      .setContentTitle(spec.contentTitle).setContentText(spec.contentText)
      .setContentInfo(null).setContentIntent(spec.contentIntent).setDeleteIntent(notification.deleteIntent)
      .setFullScreenIntent(null, (notification.flags and 0x80) != 0).setNumber(spec.number).setProgress(0, 0, false)
    val largeIcon = spec.largeIcon
    builder.setLargeIcon(if (largeIcon == null) null else largeIcon.d(context))
    builder.setSubText(null).setUsesChronometer(false).setPriority(spec.priority)
    val actions = spec.actions
    val actionCount = actions.size
    var actionIndex = 0
    while (actionIndex < actionCount) {
      val action = actions[actionIndex] as NotificationAction
      actionIndex++
      if (action.icon == null) {
        val iconRes = action.iconRes
        if (iconRes != 0) {
          action.icon = IconCompat.createWithResource(null, "", iconRes)
        }
      }
      val actionIcon = action.icon
      val semanticAction = action.semanticAction
      val allowGeneratedReplies = action.allowGeneratedReplies
      val actionExtras = action.extras
      val icon = if (actionIcon != null) actionIcon.d(null) else null
      val actionBuilder = Notification.Action.Builder(icon, action.title, action.actionIntent)
      val replyInputs = action.remoteInputs
      // All remote inputs are built into an array first, then added to the action in their
      // original order.
      if (replyInputs != null) {
        val length = replyInputs.size
        val inputs = arrayOfNulls<RemoteInput>(length)
        for (i in replyInputs.indices) {
          val replyInput = replyInputs[i]
          val inputBuilder = RemoteInput.Builder(replyInput.resultKey).setLabel(replyInput.label)
            .setChoices(replyInput.choices)
            .setAllowFreeFormInput(replyInput.allowFreeFormInput).addExtras(replyInput.extras)
          val dataTypes = replyInput.allowedDataTypes
          if (dataTypes != null) {
            for (dataType in dataTypes as Set<String>) {
              inputBuilder.setAllowDataType(dataType, true)
            }
          }
          if (Build.VERSION.SDK_INT >= 29) {
            Api29Calls.setEditMode(inputBuilder, replyInput.editChoicesMode)
          }
          inputs[i] = inputBuilder.build()
        }
        for (i in 0 until length) {
          actionBuilder.addRemoteInput(inputs[i])
        }
      }
      // The generated-replies and semantic-action settings go both to the builder and into the
      // action extras under android.support keys.
      val bundle = if (actionExtras != null) Bundle(actionExtras) else Bundle()
      bundle.putBoolean("android.support.allowGeneratedReplies", allowGeneratedReplies)
      val sdk = Build.VERSION.SDK_INT
      actionBuilder.setAllowGeneratedReplies(allowGeneratedReplies)
      bundle.putInt("android.support.action.semanticAction", semanticAction)
      actionBuilder.setSemanticAction(semanticAction)
      // Contextual actions need API 29 and auth-required actions need API 31. Older devices skip
      // these settings.
      if (sdk >= 29) {
        Api29Calls.setContextual(actionBuilder, action.contextual)
      }
      if (sdk >= 31) {
        Api31Calls.setAuthRequired(actionBuilder, action.authRequired)
      }
      bundle.putBoolean("android.support.action.showsUserInterface", action.showsUserInterface)
      actionBuilder.addExtras(bundle)
      builder.addAction(actionBuilder.build())
    }
    val specExtras = spec.extras
    // The spec's extras are merged into the quaternary Bundle.
    if (specExtras != null) {
      (quaternary as Bundle).putAll(specExtras)
    }
    builder.setShowWhen(spec.showWhen)
    builder.setLocalOnly(spec.localOnly)
    builder.setGroup(null)
    builder.setSortKey(null)
    builder.setGroupSummary(false)
    builder.setCategory(null)
    builder.setColor(spec.color)
    builder.setVisibility(spec.visibility)
    builder.setPublicVersion(null)
    builder.setSound(notification.sound, notification.audioAttributes)
    val people = spec.people
    // Plain string people are added first. A null or empty list adds none.
    if (people != null && !people.isEmpty()) {
      val peopleCount = people.size
      var personIndex = 0
      while (personIndex < peopleCount) {
        val person = people[personIndex]
        personIndex++
        builder.addPerson(person as String)
      }
    }
    // Invisible actions are not added to the builder. Each is serialized into a Bundle keyed by
    // its index as a string, so two actions give keys "0" and "1". The result is stored under
    // "invisible_actions" inside the "android.car.EXTENSIONS" bundle.
    if (invisibleActions.size > 0) {
      if (spec.extras == null) {
        spec.extras = Bundle()
      }
      var carExtensions = spec.extras!!.getBundle("android.car.EXTENSIONS")
      if (carExtensions == null) {
        carExtensions = Bundle()
      }
      // The copy is taken before "invisible_actions" is added, and both bundles then get it. The
      // original goes back into spec.extras, and the copy into the quaternary Bundle.
      val carExtensionsCopy = Bundle(carExtensions)
      val actionsBundle = Bundle()
      for (i in 0 until invisibleActions.size) {
        val bundleKey = i.toString()
        val action = invisibleActions[i] as NotificationAction
        val actionBundle = Bundle()
        if (action.icon == null) {
          val iconRes = action.iconRes
          if (iconRes != 0) {
            action.icon = IconCompat.createWithResource(null, "", iconRes)
          }
        }
        val actionIcon = action.icon
        val actionExtras = action.extras
        actionBundle.putInt("icon", if (actionIcon != null) actionIcon.b() else 0)
        actionBundle.putCharSequence("title", action.title)
        actionBundle.putParcelable("actionIntent", action.actionIntent)
        val extrasBundle = if (actionExtras != null) Bundle(actionExtras) else Bundle()
        extrasBundle.putBoolean("android.support.allowGeneratedReplies", action.allowGeneratedReplies)
        actionBundle.putBundle("extras", extrasBundle)
        val replyInputs = action.remoteInputs
        val inputBundles: Array<Bundle?>?
        if (replyInputs == null) {
          inputBundles = null
        } else {
          inputBundles = arrayOfNulls(replyInputs.size)
          for (j in replyInputs.indices) {
            val replyInput = replyInputs[j]
            val inputBundle = Bundle()
            inputBundle.putString("resultKey", replyInput.resultKey)
            inputBundle.putCharSequence("label", replyInput.label)
            inputBundle.putCharSequenceArray("choices", replyInput.choices)
            inputBundle.putBoolean("allowFreeFormInput", replyInput.allowFreeFormInput)
            inputBundle.putBundle("extras", replyInput.extras)
            val dataTypes = replyInput.allowedDataTypes
            // allowedDataTypes is written only when non-empty.
            if (dataTypes != null && !dataTypes.isEmpty()) {
              val list = ArrayList<String>(dataTypes.size)
              for (dataType in dataTypes as Set<String>) {
                list.add(dataType)
              }
              inputBundle.putStringArrayList("allowedDataTypes", list)
            }
            inputBundles[j] = inputBundle
          }
        }
        actionBundle.putParcelableArray("remoteInputs", inputBundles)
        actionBundle.putBoolean("showsUserInterface", action.showsUserInterface)
        actionBundle.putInt("semanticAction", action.semanticAction)
        actionsBundle.putBundle(bundleKey, actionBundle)
      }
      carExtensions.putBundle("invisible_actions", actionsBundle)
      carExtensionsCopy.putBundle("invisible_actions", actionsBundle)
      if (spec.extras == null) {
        spec.extras = Bundle()
      }
      spec.extras!!.putBundle("android.car.EXTENSIONS", carExtensions)
      (quaternary as Bundle).putBundle("android.car.EXTENSIONS", carExtensionsCopy)
    }
    // Runs after the car extensions are written, so the builder's extras include them.
    builder.setExtras(spec.extras)
    builder.setRemoteInputHistory(null as Array<CharSequence>?)
    builder.setBadgeIconType(0)
    builder.setSettingsText(null)
    builder.setShortcutId(null)
    builder.setTimeoutAfter(0L)
    builder.setGroupAlertBehavior(0)
    // With a non-empty channel id, the sound, defaults, lights and vibration copied from the
    // legacy notification at the top are overwritten with empty values.
    if (!TextUtils.isEmpty(spec.channelId)) {
      builder.setSound(null).setDefaults(0).setLights(0, 0, 0).setVibrate(null)
    }
    // Structured persons are added as platform Person objects, after the string people.
    val persons = spec.persons
    val personCount = persons.size
    var personIndex = 0
    while (personIndex < personCount) {
      val person = persons[personIndex] as PersonSpec
      personIndex++
      val personBuilder = Person.Builder().setName(person.name)
      val personIcon = person.icon
      builder.addPerson(
        personBuilder.setIcon(if (personIcon != null) personIcon.d(null) else null).setUri(person.uri)
          .setKey(person.key).setBot(person.bot)
          .setImportant(person.important).build()
      )
    }
    val sdk = Build.VERSION.SDK_INT
    // API 29 adds the system-actions setting and the helper's defaults, and API 36 adds its own
    // defaults on top.
    if (sdk >= 29) {
      Api29Calls.setAllowSystemActions(builder, spec.systemActionsAllowed)
      Api29Calls.applyApi29Defaults(builder)
    }
    if (sdk >= 36) {
      Api36Calls.applyApi36Defaults(builder)
    }
  }

  /**
   * kind 8. Reads an emoji metadata list from a flatbuffer into secondary, a char array with two
   * slots per entry, and into tertiary, a MetadataNode. The Typeface goes in quaternary.
   */
  constructor(typeface: Typeface, metadataList: MetadataList) {
    kind = 8
    quaternary = typeface
    primary = metadataList
    tertiary = MetadataNode(1024)
    // Flatbuffer vector length: field offset, then an indirect jump to the vector start.
    val listField = metadataList.offset(6)
    val listLength: Int
    if (listField != 0) {
      val fieldPosition = listField + metadataList.position
      val vectorStart = (metadataList.buffer as ByteBuffer).getInt(fieldPosition) + fieldPosition
      listLength = (metadataList.buffer as ByteBuffer).getInt(vectorStart)
    } else {
      listLength = 0
    }
    // Two chars per entry. Example: 3 entries give a CharArray of 6.
    secondary = CharArray(listLength * 2)
    val countField = metadataList.offset(6)
    val count: Int
    if (countField != 0) {
      val fieldPosition = countField + metadataList.position
      val vectorStart = (metadataList.buffer as ByteBuffer).getInt(fieldPosition) + fieldPosition
      count = (metadataList.buffer as ByteBuffer).getInt(vectorStart)
    } else {
      count = 0
    }
    for (i in 0 until count) {
      val metadata = EmojiMetadata(this, i)
      val idItem = metadata.item()
      val idField = idItem.offset(4)
      // Character.toChars writes entry i's id at index i*2. A supplementary code point fills both
      // chars. A BMP one fills only the first and leaves the second '\0'. A missing id field
      // writes 0.
      Character.toChars(
        if (idField != 0) (idItem.buffer as ByteBuffer).getInt(idField + idItem.position) else 0,
        secondary as CharArray,
        i * 2
      )
      val lengthItem = metadata.item()
      val lengthField = lengthItem.offset(16)
      val codepointsLength: Int
      if (lengthField != 0) {
        val fieldPosition = lengthField + lengthItem.position
        val vectorStart = (lengthItem.buffer as ByteBuffer).getInt(fieldPosition) + fieldPosition
        codepointsLength = (lengthItem.buffer as ByteBuffer).getInt(vectorStart)
      } else {
        codepointsLength = 0
      }
      // Checks that the entry's codepoint vector (field 16) is non-empty before the entry is
      // inserted.
      com.bumptech.glide.c_2.g(codepointsLength > 0, "invalid metadata codepoint length")
      val root = tertiary as MetadataNode
      val endItem = metadata.item()
      val endField = endItem.offset(16)
      val endLength: Int
      if (endField != 0) {
        val fieldPosition = endField + endItem.position
        val vectorStart = (endItem.buffer as ByteBuffer).getInt(fieldPosition) + fieldPosition
        endLength = (endItem.buffer as ByteBuffer).getInt(vectorStart)
      } else {
        endLength = 0
      }
      // Inserts the entry into the root node, passing 0 and the last index of the same codepoint
      // vector.
      root.put(metadata, 0, endLength - 1)
    }
  }

  /**
   * kind 13 builds the onboarding parts used by launchOnboarding. Every other kind, including the
   * singleton's 0, leaves three slots null and puts an empty ArrayDeque in quaternary.
   */
  constructor(kind: Int) {
    this.kind = kind
    when (kind) {
      13 -> {
        val settings = OnboardingSettings()
        val task = TaggedTask(10)
        val onboardingLauncher = OnboardingLauncher()
        val defaultLauncher = DefaultLauncher()
        primary = settings
        secondary = task
        tertiary = onboardingLauncher
        quaternary = defaultLauncher
      }
      else -> {
        primary = null
        secondary = null
        tertiary = null
        quaternary = ArrayDeque<Any?>()
      }
    }
  }

  /**
   * kind 16. Only primary is set. The three output vectors are created on first use by the vector
   * update methods.
   */
  constructor(provider: ValueProvider) {
    kind = 16
    primary = provider
  }

  /**
   * Wraps the FloatSpec in TaggedDelegate(spec, 14) and uses that as the ValueProvider.
   */
  constructor(spec: FloatSpec) : this(TaggedDelegate(spec, 14))

  /**
   * kind 12. Two fresh BooleanArrays of length valueCount start all false, for example two falses
   * when valueCount is 2. The passed written array may be null.
   */
  constructor(entry: CacheEntry, written: BooleanArray?) {
    kind = 12
    primary = entry
    secondary = written
    val valueCount = entry.valueCount
    tertiary = BooleanArray(valueCount)
    quaternary = BooleanArray(valueCount)
  }

  /**
   * kind 9. The pager is stored before the two commands are created, and both commands hold this
   * instance. updateAccessibilityActions uses primary for next and secondary for previous.
   */
  constructor(pager: ViewPager2) {
    kind = 9
    quaternary = pager
    primary = NextPageCommand(this)
    secondary = TaggedTask(this, 27)
  }

  companion object {
    @JvmField
    var instance: ServiceState? = null

    @JvmStatic
    @Synchronized
    fun getInstance(): ServiceState {
      if (instance == null) {
        instance = ServiceState(0)
      }
      return instance!!
    }
  }
}
