/*
 * Packs up to six untyped values and a kind tag into one function object; invoke casts the values
 * back and runs one of three actions. Kind 0 stops a placement's refresh, drops its cached state
 * and runs AdBindAction. Kind 1 passes the values to Wl.a. Any other kind updates a ValueHolder
 * and re-registers its entry when the registry or key changed. Which slot holds what depends on
 * the kind, so callers must fill the slots in the positions invoke reads.
 */
package ads.refresh

import androidx.lifecycle.LifecycleOwner
import com.inmobi.media.Wl
import androidx.compose.runtime.saveable.SaveableStateRegistry.Entry as EntryHandle
import org.xmlpull.v1.XmlPullParser
import androidx.compose.runtime.saveable.SaveableStateRegistry as Registry
import saveable.Saver
import saveable.ValueHolder
import kotlin.jvm.internal.Ref

class DispatchTask : () -> Any? {
    private val kind: Int
    private val first: Any?
    private val second: Any?
    private val third: Any?
    private val fourth: Any?
    private val fifth: Any?
    private val sixth: Any?

    constructor(first: Any?, second: Any?, third: Any?, fourth: String?, fifth: Any?, sixth: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
        this.sixth = sixth
    }

    /**
     * Always kind 1; the values are scattered over the slots, and branch 1 reads them back in this
     * constructor's parameter order.
     */
    constructor(
        parser: XmlPullParser?,
        valueRef: Ref.BooleanRef?,
        media: Wl?,
        firstRef: Ref.ObjectRef<*>?,
        secondRef: Ref.ObjectRef<*>?,
        items: ArrayList<*>?
    ) {
        this.kind = 1
        this.second = parser
        this.third = valueRef
        this.fourth = media
        this.first = firstRef
        this.fifth = secondRef
        this.sixth = items
    }

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val stateRef = first as Ref.ObjectRef<*>
                val lifecycleOwner = second as LifecycleOwner
                val cache = third as SerializerCache
                val placement = fourth as String?
                val action = fifth as AdBindAction
                val params = sixth as AdRefreshParams
                (stateRef.element as AdRefreshState).stopRefresh(lifecycleOwner)
                // The state's job and listeners were stopped just above; removing the entry makes
                // a later lookup miss, so AdViewBinder would build a fresh AdRefreshState from
                // config. A null placement makes ConcurrentHashMap.remove throw
                // NullPointerException.
                cache.cache.remove(placement)
                action.invoke(params)
                return Unit
            }

            1 -> {
                return Wl.a(
                    second as XmlPullParser?,
                    third as Ref.BooleanRef?,
                    fourth as Wl?,
                    first as Ref.ObjectRef<*>?,
                    fifth as Ref.ObjectRef<*>?,
                    sixth as ArrayList<*>?
                )
            }

            else -> {
                val holder = first as ValueHolder
                val saver = second as Saver?
                val registry = third as Registry?
                val key = fourth as String?
                val inputs = sixth as Array<Any?>?
                var changed = false
                // The registry is compared by identity and the key by equals; saver, value and
                // inputs are overwritten unconditionally and never count as a change.
                if (holder.registry !== registry) {
                    holder.registry = registry
                    changed = true
                }
                if (holder.key != key) {
                    holder.key = key
                    changed = true
                }
                holder.saver = saver
                holder.value = fifth
                holder.inputs = inputs
                val entry = holder.entry
                // Only an existing entry whose registry or key changed is unregistered and
                // re-registered; e.g. a new key with the same registry re-registers, while a new
                // value alone does not.
                if (entry != null && changed) {
                    (entry as EntryHandle).unregister()
                    holder.entry = null
                    holder.register()
                }
                return Unit
            }
        }
    }
}
