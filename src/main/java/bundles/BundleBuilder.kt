package bundles

import android.os.Bundle
import androidx.core.os.bundleOf
import base.Holder

/** Builds a Bundle from key/value pairs (androidx.core bundleOf). */
object BundleBuilder {
    @JvmStatic
    fun of(vararg pairs: Holder): Bundle = bundleOf(*pairs.map { it.first as String to it.second }.toTypedArray())
}
