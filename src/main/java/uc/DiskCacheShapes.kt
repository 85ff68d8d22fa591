package uc

import com.bumptech.glide.util.pool.FactoryPools
import com.bumptech.glide.util.pool.StateVerifier
import java.security.MessageDigest
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

/*
 * Glide's disk-cache helper types under their compiled names (SafeKeyGenerator's digest container,
 * DiskCacheWriteLocker's write lock), with the members app.util.MultiTaskHandler uses.
 */

/** A pooled message digest [b]. */
class e_2(@JvmField val b: MessageDigest) : FactoryPools.Poolable {
    private val verifier = StateVerifier.newInstance()

    override fun getVerifier(): StateVerifier = verifier
}

/** The write lock of one disk-cache key: lock [a], and [b] threads that want it. */
class b_2 {
    @JvmField
    val a: Lock = ReentrantLock()

    @JvmField
    var b: Int = 0
}
