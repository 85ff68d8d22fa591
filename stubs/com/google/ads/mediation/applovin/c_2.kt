// Stand-in for an AppLovin mediation adapter internal class (its obfuscated name): a queue of strings saved to preferences; the adapter does not run here.
package com.google.ads.mediation.applovin

/** [e] the queued entries, saved to [b] under key [c], each followed by separator [d]. */
class c_2(
    @JvmField val b: Any?,
    @JvmField val c: Any?,
    @JvmField val d: Any?,
    @JvmField val e: Any?,
) {
    /**
     * The same class as R8 merged it with data-transport's transport: (context, name, encoding,
     * transformer, runtime), the runtime kept in [f].
     */
    @JvmField var f: Any? = null

    constructor(b: Any?, c: Any?, d: Any?, e: Any?, f: Any?) : this(b, c, d, e) {
        this.f = f
    }
}
