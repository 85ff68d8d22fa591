package n5

import androidx.core.util.Pools
import com.bumptech.glide.util.pool.FactoryPools

/** An object pool by its compiled member names: [g] takes an object, [e] gives it back. */
class r_2(private val pool: Pools.Pool<FactoryPools.Poolable>) {
    fun g(): Any = pool.acquire()!!

    fun e(instance: Any): Boolean = pool.release(instance as FactoryPools.Poolable)
}
