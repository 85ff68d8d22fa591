/*
 * A single function object that stands in for many unrelated callbacks: the integer kind picks a
 * branch, and that branch casts the two stored values and the incoming value to the types it
 * expects. The branches cover forwarding an ad failure, drawing and placement calls, scroll and
 * fling deltas, window-inset setup, launching a paywall, shutting a composition loop down, span
 * layout rows, and a font resolver. The font resolver matches weight and style, reads a typeface
 * cache under its lock, and loads blocking and optional fonts at once. It queues async fonts into
 * a follow-up request. The private extensions at the end give Compose's font types and the
 * Recomposer's private fields the short names the branches read.
 */
package app.ads

import app.render.m0_2
import android.app.Activity
import android.graphics.Typeface
import android.view.View
import android.view.Window
import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.ads.InMobiNative
import com.inmobi.media.Ca
import com.inmobi.media.Nf
import com.inmobi.media.Pc
import com.inmobi.media.pi_2
import com.inmobi.media.xk_2
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallActivityLauncher
import app.dispatch4.a2_2
import app.dispatch4.c1_2
import app.dispatch4.k0_2
import app.dispatch4.p2_2
import app.dispatch4.y1_2
import h0.o1_2
import h0.p1_2
import h0.x0_2
import h1.b1_2
import h1.r1_2
import h3.l0_2
import h3.r0_2
import h3.t0_2
import h3.u0_2
import java.util.concurrent.CancellationException
import l0.n0_2
import q0.p0_2
import q0.w0_2
import q2.a1_2
import q2.z0_2
import s2.j0_2
import w.e0_2
import w.f0_2
import y4.s0_2

// Single callback whose behaviour is chosen by [kind].
class CallbackDispatcher(
    @JvmField val kind: Int,
    @JvmField val receiver: Any?,
    @JvmField val argument: Any?,
) : (Any?) -> Any? {

    /**
     * Fixes kind 8: the delta callback becomes the receiver and the state holding the pending
     * amount becomes the argument, so invoke drains that state into the callback.
     */
    constructor(state: p2_2, onDelta: (Any?) -> Any?) : this(8, onDelta, state)

    // Keeps a cacheable typeface result for its request, drops it otherwise.
    private fun cacheTypefaceResult(value: Any?): Any? {
        receiver as fl.e_2
        argument as r0_2
        value as u0_2
        // The put and the remove both happen inside one synchronized block on receiver.b, so no
        // other holder of that lock can observe the map between the check and the update.
        synchronized(receiver.b as jd.b_2) {
            // A result whose c() is false is removed rather than stored, so a later lookup with
            // the same request misses instead of returning it.
            if (value.c()) {
                (receiver.c as w.q_2<Any, Any>).put(argument, value)
            } else {
                (receiver.c as w.q_2<Any, Any>).remove(argument)
            }
        }
        return Unit
    }

    /**
     * Each branch casts its inputs; pairing a kind with values of other types throws
     * ClassCastException before any work is done. Branches that only cause effects return Unit,
     * and the others return the object they build.
     */
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                receiver as (Any?) -> Any?
                argument as DisplayCallbacks
                value as String
                // receiver gets the value before onAdFailed is called.
                receiver(value)
                argument.onAdFailed(value)
                return Unit
            }

            // Kinds 1 and 2 make the same drawing call and differ only in the second argument:
            // here it is the receiver itself, in kind 2 the receiver's field a.
            1 -> {
                receiver as a2.j_2
                argument as a2.t_2
                value as j0_2
                value.a()
                c2.e_2.e0(value, receiver, argument, 0.0f, null, 60)
                return Unit
            }

            2 -> {
                receiver as m0_2
                argument as a2.t_2
                value as j0_2
                value.a()
                c2.e_2.e0(value, receiver.a, argument, 0.0f, null, 60)
                return Unit
            }

            // The incoming value is ignored; only the stored pair is used.
            3 -> {
                receiver as f0.j_2
                argument as f0.h_2
                (receiver as f0.k).b(argument)
                return Unit
            }

            // The receiver always runs first. The value is then closed unless the argument
            // predicate returns false, and a null predicate counts as true, so the value is
            // closed.
            4 -> {
                receiver as () -> Any?
                argument as (() -> Any?)?
                value as t0.g_2
                receiver()
                if (if (argument != null) argument() as Boolean else true) value.close()
                return Unit
            }

            // The value is ignored; the argument is handed to the receiver's c through j.
            5 -> {
                receiver as a3.j_2
                argument as d0.f_2
                (receiver.c as j1.e_2<Any?>).j(argument)
                return Unit
            }

            6 -> {
                receiver as d0.h_2
                argument as k0_2
                value as d0.o_2
                // The result packs two 32-bit float bit patterns into one Long.
                val delta = z1.a_2.g(1f, value.a)
                // Vertical orientation reads the low 32 bits and any other orientation reads the
                // high 32 bits. Each half is turned back into a float before it reaches the
                // callback.
                receiver.a.a.invoke(java.lang.Float.intBitsToFloat((if (argument.n === c1_2.Vertical) delta and 0xFFFFFFFFL else delta shr 32).toInt()))
                return Unit
            }

            7 -> {
                receiver as y1_2
                argument as a2_2
                value as d0.o_2
                val velocity = value.a
                // The horizontal axis passes 1 to z1.a_2.a and any other axis passes 2, always
                // with 0f.
                receiver.a(1, if (argument.d === c1_2.Horizontal) z1.a_2.a(velocity, 1, 0f) else z1.a_2.a(velocity, 2, 0f))
                return Unit
            }

            8 -> {
                argument as p2_2
                receiver as (Any?) -> Any?
                value as Long
                // The amount is read and reset to 0 before the callback runs. It is therefore
                // delivered once, and anything added to e during the callback waits for the next
                // call. The Long value is ignored.
                val pending = argument.e
                argument.e = 0f
                receiver(pending)
                return Unit
            }

            9 -> {
                receiver as Activity?
                argument as View
                value as h1.i0_2
                val window: Window? = receiver?.window
                // Without an activity, or when the activity has no window, this returns dm.b_2(0)
                // and never builds a controller.
                if (window == null) {
                    return dm.b_2(0)
                }
                val controller = re.a_2(window, argument)
                (controller.c as a.a_2).r(519)
                (controller.c as a.a_2).B()
                return dm.c_2(controller, 0)
            }

            10 -> {
                receiver as PaywallActivityLauncher
                argument as String
                value as Offerings
                // The offering is looked up in the received offerings by the id held in argument,
                // and the paywall is launched edge to edge.
                receiver.launch(value.get(argument), edgeToEdge = true)
                return Unit
            }

            11 -> {
                receiver as h0.u0_2
                argument as a1_2
                value as z0_2
                // The flag d chooses between z0_2.q and value.k with 0f. Both get the same
                // argument and the two positions converted through value.E. Kind 12 does the same
                // with flag f of a different receiver type.
                if (receiver.d) {
                    z0_2.q(value, argument, value.E(receiver.b), value.E(receiver.c))
                } else {
                    value.k(argument, value.E(receiver.b), value.E(receiver.c), 0f)
                }
                return Unit
            }

            12 -> {
                receiver as x0_2
                argument as a1_2
                value as z0_2
                if (receiver.f) {
                    z0_2.q(value, argument, value.E(receiver.b), value.E(receiver.c))
                } else {
                    value.k(argument, value.E(receiver.b), value.E(receiver.c), 0f)
                }
                return Unit
            }

            13 -> {
                receiver as p1_2
                argument as View
                value as h1.i0_2
                val inset = receiver.u
                // t counts the holders of this inset handler. Only the first holder, when t is
                // still 0, installs the listeners; later calls only increase the count.
                if (receiver.t == 0) {
                    androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(argument, inset)
                    // Insets are requested at once only for an attached view; otherwise the
                    // attach-state listener added next is registered on the view as well.
                    if (argument.isAttachedToWindow) {
                        argument.requestApplyInsets()
                    }
                    argument.addOnAttachStateChangeListener(inset)
                    s0_2.o(argument, inset)
                }
                receiver.t += 1
                // The returned object is built with kind 0 and the same receiver and view.
                return o1_2(0, receiver, argument)
            }

            14 -> {
                receiver as h1.y_2
                argument as f0_2?
                receiver.z(value)
                argument?.a(value)
                return Unit
            }

            15 -> {
                receiver as r1_2
                var leftover = argument as Throwable?
                var finishError = value as Throwable?
                synchronized(receiver.b) {
                    // A finish error is attached to an existing base error through t8.w_2.g unless
                    // it is a CancellationException. For example, an IOException base with a
                    // CancellationException finish error keeps the base unchanged. With no base
                    // error, the finish error is dropped and the stored cause becomes null.
                    leftover = leftover?.also { base ->
                        val suppressed = finishError?.takeIf { it !is CancellationException }
                        if (suppressed != null) t8.w_2.g(base, suppressed)
                    }
                    receiver.d = leftover
                    // Passing null as the expected value makes the flow move to ShutDown whatever
                    // state it held.
                    receiver.t.k(null, h1.o1_2.ShutDown)
                }
                return Unit
            }

            16 -> {
                receiver as h3.x_2
                argument as r0_2
                value as (Any?) -> Any?
                val resolver = receiver.d
                val loader = receiver.a
                val fallback = receiver.f
                val family = argument.a
                val weight = argument.b
                val style = argument.c
                var result: Any? = null
                // Only font-list families go through matching and loading; any other family leaves
                // result null and is resolved by the platform branch below.
                if (family is h3.z_2) {
                    val fonts = family.f
                    // Fonts that match both the requested weight and style
                    var matched = ArrayList<Any?>(fonts.size)
                    for (i in 0 until fonts.size) {
                        val font = fonts[i] as h3.u_2
                        if (font.b() == weight && font.c() == style) matched.add(font)
                    }
                    // With no exact weight and style match, the search narrows to fonts of the
                    // requested style, or to every font when none has that style.
                    if (matched.isEmpty()) {
                        val sameStyle = ArrayList<Any?>(fonts.size)
                        for (i in 0 until fonts.size) {
                            val font = fonts[i] as h3.u_2
                            if (font.c() == style) sameStyle.add(font)
                        }
                        val candidates: List<*> = if (sameStyle.isNotEmpty()) sameStyle else fonts
                        val target = weight.b

                        // Closest accepted weights below and above the target; an exact match fills both
                        fun closestWeights(accept: (h3.i0_2) -> Boolean): Pair<h3.i0_2?, h3.i0_2?> {
                            // below keeps the heaviest accepted weight under the target and above
                            // keeps the lightest one over it. An equal weight sets both and stops
                            // the scan.
                            var below: h3.i0_2? = null
                            var above: h3.i0_2? = null
                            for (i in 0 until candidates.size) {
                                val candidate = (candidates[i] as h3.u_2).b()
                                if (!accept(candidate)) continue
                                val candidateWeight = candidate.b
                                if (candidateWeight < target) {
                                    if (below == null || candidateWeight > below.b) below = candidate
                                } else {
                                    if (candidateWeight <= target) {
                                        below = candidate
                                        above = candidate
                                        break
                                    }
                                    if (above == null || candidateWeight < above.b) above = candidate
                                }
                            }
                            return Pair(below, above)
                        }

                        fun withWeight(chosen: h3.i0_2?): ArrayList<Any?> {
                            val found = ArrayList<Any?>(candidates.size)
                            for (i in 0 until candidates.size) {
                                val font = candidates[i]
                                if ((font as h3.u_2).b() == chosen) found.add(font)
                            }
                            return found
                        }

                        // Example for a target under Normal: a 300 request over fonts 200 and 400
                        // picks below, 200; with nothing lighter it takes above.
                        if (weight.a(h3.i0_2.c) < 0) {
                            // Light weights prefer lighter fonts
                            val (below, above) = closestWeights { true }
                            matched = withWeight(below ?: above)
                        } else {
                            val medium = h3.i0_2.d
                            // Example for a target over Medium: a 600 request over fonts 500 and
                            // 800 picks above, 800, falling back to below.
                            if (weight.a(medium) > 0) {
                                // Bold weights prefer heavier fonts
                                val (below, above) = closestWeights { true }
                                matched = withWeight(above ?: below)
                            } else {
                                // Regular weights first look up to medium, then from medium on
                                val (below, above) = closestWeights { it.b <= medium.b }
                                matched = withWeight(above ?: below)
                                if (matched.isEmpty()) {
                                    val (lower, higher) = closestWeights { medium == null || it.b >= medium.b }
                                    matched = withWeight(higher ?: lower)
                                }
                            }
                        }
                    }

                    // Matched fonts are tried in order. The first blocking or optional font that
                    // yields a typeface ends the loop, async fonts without a cache entry collect
                    // in pending, and running out of fonts uses the fallback.
                    val cache = resolver.a
                    var pending: MutableList<h3.u_2>? = null
                    var index = 0
                    while (true) {
                        val outcome: Pair<List<h3.u_2>?, Any?>
                        if (index < matched.size) {
                            val font = matched[index] as h3.u_2
                            val strategy = font.a()
                            if (strategy == 0) {
                                // Blocking: load now, use the fallback when loading fails
                                val cached = synchronized(cache.d as jd.b_2) {
                                    val key = h3.p_2(font)
                                    (cache.b as w.q_2<Any, Any>).get(key) as h3.o_2? ?: (cache.c as e0_2<Any, Any>).g(key) as h3.o_2?
                                }
                                val loaded: Any?
                                if (cached != null) {
                                    loaded = cached.a
                                } else {
                                    // A blocking load that throws uses the fallback typeface.
                                    // Whatever was loaded is then recorded through t_2.r, and a
                                    // null load also falls back on the next line.
                                    loaded = try {
                                        loader.e(font)
                                    } catch (e: Exception) {
                                        fallback.invoke(argument)
                                    }
                                    t_2.r(cache, font, loader, loaded)
                                }
                                val typeface = loaded ?: fallback.invoke(argument)
                                outcome = Pair(pending, gq.a_2.L(argument.d, typeface, font, argument.b, argument.c))
                            } else if (strategy == 1) {
                                // Optional: skip the font when it can't be loaded
                                val cached = synchronized(cache.d as jd.b_2) {
                                    val key = h3.p_2(font)
                                    (cache.b as w.q_2<Any, Any>).get(key) as h3.o_2? ?: (cache.c as e0_2<Any, Any>).g(key) as h3.o_2?
                                }
                                val loaded: Any?
                                if (cached != null) {
                                    loaded = cached.a
                                } else {
                                    // An optional load that throws counts as null. The null is
                                    // recorded too, and the font is skipped.
                                    loaded = runCatching { loader.e(font) }.getOrNull()
                                    t_2.r(cache, font, loader, loaded)
                                }
                                if (loaded == null) {
                                    index++
                                    continue
                                }
                                outcome = Pair(pending, gq.a_2.L(argument.d, loaded, font, argument.b, argument.c))
                            } else {
                                if (strategy != 2) {
                                    throw IllegalStateException("Unknown font type $font")
                                }
                                // Async: use a cached result or queue the font for loading
                                val key = h3.p_2(font)
                                val cached = synchronized(cache.d as jd.b_2) {
                                    (cache.b as w.q_2<Any, Any>).get(key) as h3.o_2? ?: (cache.c as e0_2<Any, Any>).g(key) as h3.o_2?
                                }
                                // An async font with no cache entry is queued and the loop moves
                                // on. A cached null means the font is skipped without queueing it.
                                if (cached == null) {
                                    if (pending == null) {
                                        pending = mutableListOf(font)
                                    } else {
                                        pending.add(font)
                                    }
                                    index++
                                    continue
                                }
                                val loaded = cached.a
                                if (loaded == null) {
                                    index++
                                    continue
                                }
                                outcome = Pair(pending, gq.a_2.L(argument.d, loaded, font, argument.b, argument.c))
                            }
                        } else {
                            outcome = Pair(pending, fallback.invoke(argument))
                        }
                        val waiting = outcome.first
                        val initial = outcome.second
                        // With nothing queued, the typeface found is returned directly. Example:
                        // for the list [uncached async A, blocking B], A is queued, B loads, and
                        // the code takes the request path with B as the initial typeface.
                        if (waiting == null) {
                            result = t0_2(initial, true)
                            break
                        }
                        // The request carries the queued fonts, the initial typeface, the original
                        // request, the cache, the incoming callback and the loader. It is passed
                        // to tq.b0_2.z with resolver.b, and the call returns h3.s0_2 around it.
                        val request = h3.n_2(waiting, initial, argument, resolver.a, value, loader)
                        tq.b0_2.z(resolver.b, null, s_2(request, null, 11), 1)
                        result = h3.s0_2(request)
                        break
                    }
                }
                if (result == null) {
                    // Platform font families resolve directly
                    val platformResult: t0_2? = run {
                        val typeface: Typeface
                        // A null family and h3.r_2 both use the default lookup with no name.
                        // h3.k0_2 looks up by its f, l0_2 supplies a typeface directly, and any
                        // other family type reaches the throw.
                        if (family != null && family !is h3.r_2) {
                            if (family is h3.k0_2) {
                                typeface = h3.j_2.c(family.f, weight, style)
                            } else if (family is l0_2) {
                                typeface = family.f.b as Typeface
                            } else {
                                return@run null
                            }
                        } else {
                            typeface = h3.j_2.c(null, weight, style)
                        }
                        t0_2(typeface, true)
                    }
                    if (platformResult == null) {
                        throw IllegalStateException("Could not load font")
                    }
                    result = platformResult
                }
                return result
            }

            17 -> return cacheTypefaceResult(value)

            18 -> {
                receiver as i8.e0_2
                argument as k0.m_2
                // The row for the given line index gives the first item index and the span of each
                // item in it.
                val line = receiver.c(value as Int)
                var itemIndex = line.a
                val spans = line.b
                val items = ArrayList<Any?>(spans.size)
                var offset = 0
                // Offsets accumulate across the row. Example: first item 5 with spans [1, 2, 1]
                // gives items 5, 6 and 7 at offsets 0, 1 and 3.
                for (i in 0 until spans.size) {
                    val span = (spans[i] as k0.b_2).a.toInt()
                    items.add(Pair(itemIndex, r3.a_2(argument.a(offset, span))))
                    itemIndex++
                    offset += span
                }
                return items
            }

            19 -> {
                receiver as k0.m_2
                argument as k0.l
                val index = value as Int
                val spanLayout = receiver.f as i8.e0_2
                // The span for this item index is read from the span layout held in receiver.f. It
                // is used both as the span passed on and in the size taken from receiver.a(0,
                // span).
                val span = spanLayout.f(index)
                return argument.t(index, 0, span, receiver.a(0, span), argument.f)
            }

            20 -> {
                receiver as n0_2
                value as h1.i0_2
                // The argument goes to receiver.d through i, and the returned object is built with
                // kind 1 and the same pair.
                receiver.d.i(argument)
                return o1_2(1, receiver, argument)
            }

            21 -> {
                return n0_2(receiver as q1.f_2, value as Map<String, List<Any?>>, argument as q1.d_2)
            }

            22 -> {
                receiver as li.i_2
                argument as String
                value as l5.b_2
                value.e(li.i_2.d, argument)
                // The argument is set on value under li.i_2.d before the receiver handles it. This
                // branch returns null instead of Unit.
                receiver.d(value, argument)
                return null
            }

            23 -> {
                val state: h1.p2_2 = receiver as b1_2
                argument as ArrayList<*>
                value as z0_2
                val placeChildren = b1.r0_2(argument, 2)
                // b is true only while the placement block built from the argument list runs, and
                // it is reset to false after it. The state value is then read and the result is
                // discarded.
                value.b = true
                placeChildren.invoke(value)
                value.b = false
                state.value
                return Unit
            }

            // Kinds 24 to 27 pass their values to static handlers, which are selected by the
            // argument type: meta info, request status or the xk_2 value.
            24 -> return Ca.a(receiver as Ca, argument as Nf, value as pi_2)

            25 -> return Pc.a(receiver as Pc, argument as AdMetaInfo, value as InMobiNative)

            26 -> return Pc.a(receiver as Pc, argument as InMobiAdRequestStatus, value as InMobiNative)

            27 -> return Pc.a(receiver as Pc, argument as xk_2, value as InMobiNative)

            28 -> {
                receiver as List<*>
                argument as w0_2
                value as z0_2
                // A null placement list places nothing. Each entry is placed at the offset from
                // its provider, or at 0L when it has none.
                val placements = p0_2.m(receiver, argument.a)
                if (placements != null) {
                    for (i in 0 until placements.size) {
                        val entry = placements[i] as Pair<*, *>
                        val placeable = entry.first as a1_2
                        val offsetProvider = entry.second as (() -> Any?)?
                        z0_2.p(value, placeable, if (offsetProvider != null) (offsetProvider() as r3.j_2).a else 0L)
                    }
                }
                return Unit
            }

            else -> {
                // Any kind not listed above, including negative ones, lands here. The value is
                // cast but unused, and the returned object is built with kind 2 and the same pair.
                receiver as b1_2
                argument as f0.j_2
                value as h1.i0_2
                return o1_2(2, receiver, argument)
            }
        }
    }
}

/* Compose's public font types read by the short names the font roles above use. */
private val androidx.compose.ui.text.font.FontWeight.b: Int get() = weight

/**
 * Orders weights by their numeric value, so a negative result means lighter than the other weight.
 */
private fun androidx.compose.ui.text.font.FontWeight.a(other: androidx.compose.ui.text.font.FontWeight): Int = compareTo(other)

/** The normal (400) weight. */
private val androidx.compose.ui.text.font.FontWeight.Companion.c: androidx.compose.ui.text.font.FontWeight get() = Normal

/** The medium (500) weight. */
private val androidx.compose.ui.text.font.FontWeight.Companion.d: androidx.compose.ui.text.font.FontWeight get() = Medium

/** The loading strategy: 0 blocking, 1 optional local, 2 async. */
private fun androidx.compose.ui.text.font.Font.a(): Int = loadingStrategy.value

/**
 * A font's declared weight, which is compared for equality when fonts with a chosen weight are
 * gathered.
 */
private fun androidx.compose.ui.text.font.Font.b(): androidx.compose.ui.text.font.FontWeight = weight

/**
 * The style's integer value, which is compared with the requested style.
 */
private fun androidx.compose.ui.text.font.Font.c(): Int = style.value

/**
 * The family's fonts in declared order, which is the order matching scans them in.
 */
private val androidx.compose.ui.text.font.FontListFontFamily.f: List<androidx.compose.ui.text.font.Font> get() = fonts

/**
 * The generic family's name.
 */
private val androidx.compose.ui.text.font.GenericFontFamily.f: String get() = name

/** A state's current value. */
private val h1.i2_2.value: Any? get() = getValue()

/** Forgets [key] among the kept keys. */
private fun MutableSet<Any?>.i(key: Any?): Boolean = remove(key)

/* The Recomposer's private state, by the compiled names the shutdown role above uses. */
private fun recomposerField(name: String): java.lang.reflect.Field =
    androidx.compose.runtime.Recomposer::class.java.getDeclaredField(name).apply { isAccessible = true }

/** The lock its state changes are made under. */
private val androidx.compose.runtime.Recomposer.b: Any get() = recomposerField("stateLock").get(this)!!

/** Why it was closed, if it was. */
private var androidx.compose.runtime.Recomposer.d: Throwable?
    get() = recomposerField("closeCause").get(this) as Throwable?
    set(value) = recomposerField("closeCause").set(this, value)

/** Its state flow. */
@Suppress("UNCHECKED_CAST")
private val androidx.compose.runtime.Recomposer.t: kotlinx.coroutines.flow.MutableStateFlow<Any?>
    get() = recomposerField("_state").get(this) as kotlinx.coroutines.flow.MutableStateFlow<Any?>

/** Sets the flow to [update] when it holds [expected] (any value when that is null). */
private fun kotlinx.coroutines.flow.MutableStateFlow<Any?>.k(expected: Any?, update: Any?): Boolean {
    // A null expected value means an unconditional set, which reports success.
    if (expected == null) {
        value = update
        return true
    }
    // Otherwise the flow is updated only when it still holds the expected value; on a mismatch it
    // is left unchanged and false is returned.
    return compareAndSet(expected, update)
}
