package app.core2

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Icon
import android.view.View
import androidx.core.app.Person
import androidx.core.app.RemoteInput
import androidx.core.graphics.drawable.IconCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.viewpager2.widget.ViewPager2
import ads.AdManager
import ads.fullscreen.AdNetwork
import adunits.FullScreenAdRef
import app.ads.AdCache
import app.ads.BaseAdManager
import app.ads.yandex.YandexAdapter
import app.delegate2.TaggedDelegate
import app.serialization.holders.YandexILRDModel
import app.tasks.AdCallbacks
import app.util.MultiTaskHandler
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job
import rentaria.RentaRiaManager

/* The members ServiceState calls under the names it uses. */

/** Kind 7: the platform icon of this compat icon. */
internal fun IconCompat.d(context: Context?): Icon = toIcon(context)

/** Kind 7: the icon's resource id. */
internal fun IconCompat.b(): Int = resId

/** Kind 7: the reply input's edit-choices mode, as RemoteInput.Builder takes it on API 29 and up. */
internal val RemoteInput.editChoicesMode: Int
    get() = editChoicesBeforeSending

/** Kind 7: whether the person is a machine account. */
internal val Person.bot: Boolean
    get() = isBot

/** Kind 7: whether the person is marked important. */
internal val Person.important: Boolean
    get() = isImportant

/** Kind 9: whether the pager takes user input (scrolling included). */
internal val ViewPager2.s: Boolean
    get() = isUserInputEnabled

/** Kind 9: the pager's current page. */
internal val ViewPager2.e: Int
    get() = currentItem

/** Kind 9: the pager's page list view, whose layout direction the pages follow. */
internal val ViewPager2.h: View
    get() = getChildAt(0)

/** Kind 13: the local launch settings. */
internal val RentaRiaManager.store
    get() = properties

/** Kind 13: whether onboarding has been completed (TaggedDelegate type 10). */
internal suspend fun TaggedDelegate.evaluate(): Any? = loadIcon()

/** Kind 13: opens the launcher's screen from [activity]. */
internal suspend fun km.InitialActivityLauncher.launch(activity: Activity, firstLaunch: Boolean) {
    launchInitialActivity(activity, firstLaunch)
}

/** Kind 14: the store's models by key; writes go through the store. */
internal val ViewModelStore.a: MutableMap<String, ViewModel?>
    get() = ViewModelStoreMap(this)

/** See [a]. */
private class ViewModelStoreMap(private val store: ViewModelStore) : AbstractMutableMap<String, ViewModel?>() {
    override val entries: MutableSet<MutableMap.MutableEntry<String, ViewModel?>>
        get() = store.keys().associateWithTo(LinkedHashMap<String, ViewModel?>()) { store.get(it) }.entries

    override fun get(key: String): ViewModel? = store.get(key)

    /** Stores [value] under [key]; the store clears the model it displaces. */
    override fun put(key: String, value: ViewModel?): ViewModel? {
        val previous = store.get(key)
        store.put(key, value!!)
        return previous
    }
}

/** Kind 14: a displaced model; ViewModelStore.put has already cleared it. */
internal fun ViewModel.clear() {
}

/** Kind 14: the extras by key, for adding one. */
internal val MutableCreationExtras.entries: MutableMap<CreationExtras.Key<*>, Any?>
    get() = ExtrasMap(this)

/** See [entries]. */
private class ExtrasMap(private val extras: MutableCreationExtras) : AbstractMutableMap<CreationExtras.Key<*>, Any?>() {
    override val entries: MutableSet<MutableMap.MutableEntry<CreationExtras.Key<*>, Any?>>
        get() = LinkedHashMap<CreationExtras.Key<*>, Any?>().entries

    @Suppress("UNCHECKED_CAST")
    override fun put(key: CreationExtras.Key<*>, value: Any?): Any? {
        val previous = extras[key]
        extras[key as CreationExtras.Key<Any?>] = value
        return previous
    }
}

/** Kind 3: runs [handler] when the job completes. */
internal fun Job.onCompletion(handler: (Throwable?) -> Unit): DisposableHandle = invokeOnCompletion(handler)

/** Kinds 5 and 6: the manager's ad analytics reporter. */
internal val AdManager.tracker: MultiTaskHandler
    get() = (this as BaseAdManager).settings

/** Kinds 5 and 6: reports a failed load. */
internal fun MultiTaskHandler.onLoadFailed(network: String, unit: FullScreenAdRef, code: Int, message: String) {
    reportAdFailedToLoad(network, unit, code, message)
}

/** Kinds 5 and 6: reports a successful load. */
internal fun MultiTaskHandler.onLoadSucceeded(network: String, unit: FullScreenAdRef) {
    reportAdLoaded(network, unit)
}

/** Kinds 5 and 6: the network's name in analytics. */
internal val AdNetwork.id: String
    get() = networkName

/** Kinds 5 and 6: the failure callback. */
internal val AdCallbacks.onError: (String?) -> Unit
    get() = onFailed

/** Kinds 5 and 6: the impression data of a Yandex ad, or null when it does not parse. */
internal fun AdManager.parseImpressionData(data: String): YandexILRDModel? =
    YandexAdapter.parseImpressionData(this as YandexAdapter, data)

/** Kinds 5 and 6: where loaded ads are kept until shown. */
internal val AdManager.registry: AdCache
    get() = (this as BaseAdManager).cache

/** Kind 6: keeps a loaded rewarded ad for its placement. */
internal fun AdCache.register(placement: String, ad: Any, loadRequestId: String, priceFloor: Double) {
    saveRewardedAd(placement, ad, loadRequestId, priceFloor)
}
