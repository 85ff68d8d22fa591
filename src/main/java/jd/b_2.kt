package jd

import com.bumptech.glide.util.pool.FactoryPools
import java.security.MessageDigest
import okio.Path.Companion.toOkioPath

/**
 * A pooled-object factory R8 merged with other roles, chosen by [kind]: kind 23 makes Glide's
 * SHA-256 digest containers (the disk-cache key generator's pool).
 */
class b_2(@JvmField val kind: Int) : FactoryPools.Factory<FactoryPools.Poolable> {
    override fun create(): FactoryPools.Poolable = when (kind) {
        23 -> uc.e_2(MessageDigest.getInstance("SHA-256"))
        else -> throw IllegalStateException("No factory of kind $kind")
    }

    companion object {
        /** [file] as an okio path (File.toOkioPath). */
        @JvmStatic
        fun i(file: java.io.File): okio.Path = file.toOkioPath()
    }
}
