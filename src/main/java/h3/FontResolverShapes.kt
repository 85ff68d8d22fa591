package h3

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import kotlinx.coroutines.CoroutineScope

/*
 * Compose text's font names by their compiled names: the public font types stand for themselves,
 * and the resolver internals are shapes with the members app.ads.CallbackDispatcher uses.
 */

/** A font weight. */
typealias i0_2 = FontWeight

/** A font. */
typealias u_2 = Font

/** A family made of a list of fonts. */
typealias z_2 = androidx.compose.ui.text.font.FontListFontFamily

/** The platform default family. */
class r_2

/** A platform family known by name (serif, monospace...). */
typealias k0_2 = androidx.compose.ui.text.font.GenericFontFamily

/** A family made of one loaded typeface: [f] holds it ([Holder.b], the platform typeface). */
class l0_2(@JvmField val f: Holder) {
    class Holder(@JvmField val b: Any?)
}

/**
 * A typeface request: family [a], weight [b], style [c] (0 normal, 1 italic), allowed synthesis
 * [d] and the loader's cache key [e]; equal requests share a cached result.
 */
data class r0_2(
    @JvmField val a: FontFamily?,
    @JvmField val b: FontWeight,
    @JvmField val c: Int,
    @JvmField val d: Int,
    @JvmField val e: Any?,
)

/** A typeface result; [c] tells whether it may be cached. */
interface u0_2 {
    fun c(): Boolean
}

/** A final typeface result: [a] the typeface, cacheable when [b]. */
class t0_2(@JvmField val a: Any?, @JvmField val b: Boolean) : u0_2 {
    override fun c(): Boolean = b
}

/** A result still loading through [a]; cacheable once the loader says so. */
class s0_2(@JvmField val a: n_2) : u0_2 {
    override fun c(): Boolean = a.cacheable
}

/** The key of [a] in the font cache. */
data class p_2(@JvmField val a: Font)

/** A cached font load: [a] is the typeface, null when the font failed to load. */
class o_2(@JvmField val a: Any?)

/**
 * Resolves font-list families: [a] loads fonts, [d] holds the font cache and the scope async loads
 * run in, [f] gives the fallback typeface of a request.
 */
class x_2(@JvmField val a: Loader, @JvmField val d: Resolver, @JvmField val f: (Any?) -> Any?) {
    /** Loads a font now ([e]); throws when it cannot. */
    interface Loader {
        fun e(font: Font): Any?
    }

    /** The font [a] cache and the scope [b] async loads run in. */
    class Resolver(@JvmField val a: Cache, @JvmField val b: CoroutineScope)

    /** The font cache: [b] recent results, [c] results kept for good, both guarded by [d]. */
    class Cache {
        /** The lock (the merged jd.b_2 class serves as Compose's lock object). */
        @JvmField
        val d: Any = jd.b_2(0)

        @JvmField
        val b = androidx.collection.LruCache<Any, Any>(16)

        @JvmField
        val c = w.e0_2<Any, Any>()
    }
}

/**
 * Loads the async [fonts] of [request] one by one, starting from the [initial] typeface: the first
 * that loads (through [loader], cached in [cache]) becomes the result and is handed to
 * [onAsyncCompletion].
 */
class n_2(
    @JvmField val fonts: List<Font>,
    @JvmField val initial: Any?,
    @JvmField val request: r0_2,
    @JvmField val cache: x_2.Cache,
    @JvmField val onAsyncCompletion: (Any?) -> Any?,
    @JvmField val loader: x_2.Loader,
) {
    @JvmField
    var value: Any? = initial

    @JvmField
    var cacheable: Boolean = false

    suspend fun load() {
        try {
            for (font in fonts) {
                val loaded = runCatching { loader.e(font) }.getOrNull()
                app.ads.t_2.r(cache, font, loader, loaded)
                if (loaded != null) {
                    value = gq.a_2.L(request.d, loaded, font, request.b, request.c)
                    return
                }
            }
        } finally {
            cacheable = true
            onAsyncCompletion(t0_2(value, true))
        }
    }
}

/** Platform typefaces, by their compiled name. */
object j_2 {
    /** The platform typeface of family [name] (the default one when null) at [weight] and [style]. */
    @JvmStatic
    fun c(name: String?, weight: FontWeight, style: Int): android.graphics.Typeface {
        val base = android.graphics.Typeface.create(name, android.graphics.Typeface.NORMAL)
        return android.graphics.Typeface.create(base, weight.weight, style == 1)
    }
}
