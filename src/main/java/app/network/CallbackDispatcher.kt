/*
 * Routes one callback entry point to one of many behaviours chosen by the integer kind given at
 * construction, casting the stored target and the invoke argument to the types that branch
 * expects. Some branches rewrite stored preferences, some fill kotlinx.serialization descriptor
 * builders with elements and annotations, some move pager or offset state, and the rest forward to
 * static helpers or record a value into an observer scope. Target and kind are fixed per instance,
 * so each instance always takes the same branch, and a kind that does not match the runtime types
 * of target or argument fails with a ClassCastException. Several branches return Done.INSTANCE,
 * while others return a forwarded or computed value, and the preference branch returns null.
 */
package app.network

import actions.Action

import building.DescriptorFactory

import callbacks.StringCallback

import com.inmobi.media.Be
import com.inmobi.media.Ca
import com.inmobi.media.Fc
import com.inmobi.media.J2
import com.inmobi.media.Kh
import com.inmobi.media.Lf
import com.inmobi.media.Sa
import com.inmobi.media.U5
import com.inmobi.media.Ve
import com.inmobi.media.W
import com.inmobi.media.Y5
import com.inmobi.media.Z
import com.inmobi.media.Z5
import com.inmobi.media.a2_2
import com.inmobi.media.e6_2
import com.inmobi.media.ke_2
import com.inmobi.media.nf_2
import com.inmobi.media.pb_2
import com.inmobi.media.pi_2
import com.inmobi.media.q4_2
import com.inmobi.media.qa_2
import com.inmobi.media.qb_2
import com.inmobi.media.v5_2
import com.inmobi.media.v7_2
import com.inmobi.media.wk_2
import com.zendavia.sdk.features.ui.xml.AdPlaceholder

import descriptors.ContextualKind
import descriptors.Descriptor
import descriptors.DescriptorBuilder

import filters.FilterHolder

import functions.Callback

import handles.HandleType
import handles.OffsetState

import java.util.Collections
import java.util.HashSet

import lists.EmptyItems

import logging.Logger

import numbers.Rounding

import observation.Observer

import org.json.JSONObject

import pager.PagerScrollable

import polymorphic.AbstractTypeSerializer
import polymorphic.BaseTypeSerializer

import prefs.MutablePrefs
import prefs.PrefKey

import primitives.StringType
import primitives.TripleType

import results.Done

import runtime.RuntimeScope

import selection.Anchor
import selection.HandleInfo
import selection.HandleKeys
import selection.HandleState

import semantics.PropertyConfiguration
import semantics.PropertyReceiver

import sets.ValueSet

import snapshots.IntState

/**
 * Nothing is checked at construction: target is kept as Any? and only interpreted when invoke
 * casts it for the branch that kind selects.
 */
class CallbackDispatcher(val target: Any?, val kind: Int) : Callback {

    /**
     * Binds a pager to kind 3, the branch that turns a scroll delta into whole pages; the scope
     * parameter is not stored.
     */
    constructor(scrollable: PagerScrollable, scope: RuntimeScope) : this(scrollable, 3)

    @Override
    public override fun invoke(argument: Any?): Any? {
        // Any kind outside 0 to 28 falls to the observer-recording branch, so an unexpected kind
        // fails only when that branch's cast to Observer fails.
        when (kind) {
            0 -> {
                // Keeps only today's value in every set preference and stores how many were kept.
                val tracker = target as UsageTracker
                val prefs = argument as MutablePrefs
                val totalKey = UsageTracker.totalKey
                // Counts the set-valued preferences that still hold today's key; this count
                // becomes the stored total.
                var favoriteCount = 0L

                for ((key, value) in prefs.asMap()) {
                    if (value is Set<*>) {
                        val prefKey = key as PrefKey
                        val activeKeys = value as Set<*>
                        // The key comes from the tracker's dateKey for the current time; a set
                        // holding it is replaced by a one-element unmodifiable set, so {d1, d2,
                        // today} becomes {today}.
                        val newToday = tracker.dateKey(System.currentTimeMillis())
                        if (activeKeys.contains(newToday)) {
                            prefs.set(prefKey, Collections.unmodifiableSet(HashSet(listOf(newToday))))
                            favoriteCount += 1
                            continue
                        }
                        // A set without today's key is removed entirely rather than left empty.
                        prefs.remove(prefKey)
                    }
                }

                // With no surviving sets the total key is removed instead of being stored as zero;
                // three sets of which two hold today give a total of 2.
                if (favoriteCount == 0L) {
                    prefs.remove(totalKey)
                } else {
                    prefs.set(totalKey, favoriteCount)
                }
                return null
            }
            1 -> {
                val action = target as StringCallback
                val id = argument as String?
                Logger.tree.debug("Firebase appInstanceId: $id")
                // A null id is replaced by an empty string, so the callback always receives a
                // non-null String.
                action.invoke(id ?: "")
                return Done.INSTANCE
            }
            2 -> {
                val serializer = target as BaseTypeSerializer
                val builder = argument as DescriptorBuilder
                // Describes a polymorphic value as two elements, a type string and a contextual
                // value whose serial name is Polymorphic<…> around the string obtained from the
                // serializer's base class; annotations are then cleared to an empty list.
                builder.element("type", StringType.descriptor)
                builder.element("value",
                        DescriptorFactory.build("kotlinx.serialization.Polymorphic<" + (serializer.baseClass as kotlin.jvm.internal.f_2).e() + ">",
                        ContextualKind.INSTANCE, arrayOf<Descriptor>()))
                builder.annotations = EmptyItems.INSTANCE
                return Done.INSTANCE
            }
            3 -> {
                val scrollable = target as PagerScrollable
                val delta = argument as Float
                val state = scrollable.state
                // Divides the delta by the page size and rounds it to a whole step count, so delta
                // 250 with page size 100 gives 2.5 before Rounding.round; a zero page size yields
                // 0 steps instead of dividing by zero.
                val steps = Rounding.round(if (state.pageSize() != 0) delta / state.pageSize() else 0.0f)
                // The state coerces the new position before it is written into the integer
                // position state.
                val position = state.coercePosition(state.currentPosition() + steps)
                (state.positionState as IntState).setIntValue(position)
                return Done.INSTANCE
            }
            4 -> {
                val placeholder = target as AdPlaceholder
                val message = argument as String?
                Logger.tree.warn("Failed to load new display ad. Showing previous ad if available.")
                // On a failed load only the shimmer is hidden; no other change is made to the
                // placeholder here.
                placeholder.hideShimmer()
                return Done.INSTANCE
            }
            5 -> {
                val action = target as Action
                return action.invoke()
            }
            // Kinds 6 to 22 pass target and argument to static helpers and return their result
            // unchanged.
            6 -> return Ca.a(target as Ca?, argument as Ve?)
            7 -> return Fc.a(target as IntArray?, argument as J2?)
            8 -> return Kh.a(target as Set<*>?, argument as q4_2?)
            9 -> return Sa.a(target as Sa?, argument as J2?)
            10 -> return U5.a(target as U5?, argument as JSONObject?)
            11 -> return Y5.a(target as Y5?, argument as String?)
            12 -> return Z.a(target as Z?, argument as W?)
            13 -> return Z5.a(target as Z5?, argument as JSONObject?)
            14 -> return a2_2.a(target as a2_2?, argument as e6_2?)
            15 -> return ke_2.a(target as Be?, argument as Short)
            16 -> return nf_2.a(target as nf_2?, argument as Throwable?)
            17 -> return pb_2.a(target as qb_2?, argument as W?)
            18 -> return pi_2.a(target as pi_2?, argument as Boolean)
            19 -> return qa_2.a(target as qa_2?, argument as e6_2?)
            20 -> return v5_2.a(target as v5_2?, argument as Throwable?)
            21 -> return v7_2.a(target as Lf?, argument as pi_2?)
            22 -> return wk_2.a(target as wk_2?, argument as J2?)
            23 -> {
                val serializer = target as AbstractTypeSerializer
                val builder = argument as DescriptorBuilder
                @Suppress("UNCHECKED_CAST")
                val annotations = serializer.classAnnotations as List<Annotation>
                // Replaces whatever annotation list the builder held with the serializer's class
                // annotations.
                builder.annotations = annotations
                return Done.INSTANCE
            }
            24 -> {
                val descriptor = target as Descriptor
                val index = argument as Int
                // Builds a readable line for the element at index, such as "id: kotlin.Int" from
                // its name and its descriptor's serial name.
                return descriptor.elementName(index) + ": " + descriptor.elementDescriptor(index).serialName()
            }
            25 -> {
                val serializer = target as TripleType
                val builder = argument as DescriptorBuilder
                // Elements are declared in the order first, second, third, each with its component
                // serializer's descriptor; this order fixes the element indices.
                builder.element("first", serializer.first.getDescriptor())
                builder.element("second", serializer.second.getDescriptor())
                builder.element("third", serializer.third.getDescriptor())
                return Done.INSTANCE
            }
            26 -> {
                val handleState = target as HandleState
                val receiver = argument as PropertyReceiver
                val key = HandleKeys.handleInfo
                // Publishes a cursor handle at the handle state's current position, anchored in
                // the middle with the boolean argument true, under the handle-info semantics key.
                val info = HandleInfo(HandleType.Cursor, handleState.position(), Anchor.Middle, true)
                (receiver as PropertyConfiguration).set(key, info)
                return Done.INSTANCE
            }
            27 -> {
                val offsetState = target as OffsetState
                var delta = argument as Float

                // Clamps the delta so that the offset stays between 0 and the limit.
                val proposed = offsetState.offset() + delta
                val limit = offsetState.limit
                // With offset 30 and limit 100, delta 90 proposes 120 and becomes 70, while delta
                // -50 proposes -20 and becomes -30.
                if (proposed > limit.floatValue()) {
                    delta = limit.floatValue() - offsetState.offset()
                } else if (proposed < 0.0f) {
                    delta = -offsetState.offset()
                }

                val updated = offsetState.offset() + delta
                offsetState.current.setFloatValue(updated)
                // Returns the delta actually applied, which can be smaller than requested, so the
                // caller learns how much was consumed.
                return delta
            }
            28 -> {
                val filter = (target as FilterHolder).filter
                // With no filter every argument is accepted.
                return if (filter != null) filter.accept(argument) else true
            }
            else -> {
                val observer = target as Observer
                // Holding the observer lock keeps the scope, key and value set reads and updates
                // together; current scope and key must both be non-null or the !! throws.
                synchronized(observer.lock) {
                    val scope = observer.currentScope!!
                    val key = scope.currentKey!!
                    val token = scope.token
                    var valueSet = scope.valueSet
                    // A missing value set is created lazily and registered in the scope map under
                    // the current key before the argument is recorded into it.
                    if (valueSet == null) {
                        valueSet = ValueSet()
                        scope.valueSet = valueSet
                        scope.scopeMap.set(key, valueSet)
                    }
                    scope.record(argument, token, key, valueSet)
                }
                return Done.INSTANCE
            }
        }
    }
}

/* The descriptor and serializer reads above, by the short names this class uses for them. */
private fun Descriptor.elementName(index: Int): String = getElementName(index)

private fun Descriptor.elementDescriptor(index: Int): Descriptor = getElementDescriptor(index)

private fun Descriptor.serialName(): String = serialName

/**
 * Exposes the serializer's descriptor property for the triple branch.
 */
private fun kotlinx.serialization.KSerializer<*>.getDescriptor(): Descriptor = descriptor
