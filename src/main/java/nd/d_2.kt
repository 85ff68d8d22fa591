package nd

import com.bumptech.glide.util.pool.FactoryPools

/** Glide's object pools, by their compiled name. */
object d_2 {
    /** A thread-safe pool of at most [size] spare objects; [factory] makes one when none is spare. */
    @JvmStatic
    fun a(size: Int, factory: jd.b_2): n5.r_2 = n5.r_2(FactoryPools.threadSafe(size, factory))
}
