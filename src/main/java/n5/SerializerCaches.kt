package n5

import app.serial.l1_2
import app.serial.z0_2
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.serialization.KSerializer

/* The serializer caches app.serialization.SerializerConstants builds, by their compiled names. */

/** [a]: whether java.lang.ClassValue exists here (it does not on Android); it picks [q_2] over [n_2]. */
object m_2 {
    @JvmField
    val a: Boolean = try {
        Class.forName("java.lang.ClassValue")
        true
    } catch (_: Throwable) {
        false
    }
}

/**
 * Finds a serializer with [factory], a `(KClass) -> KSerializer?` for plain classes or a
 * `(KClass, List<KType>) -> KSerializer?` for generic ones, and answers null when it finds none.
 */
@Suppress("UNCHECKED_CAST")
private fun find(factory: Any, key: KClass<*>, types: List<KType>?): KSerializer<*>? = try {
    if (types == null) (factory as (Any?) -> Any?)(key) as KSerializer<*>?
    else (factory as (Any?, Any?) -> Any?)(key, types) as KSerializer<*>?
} catch (_: Exception) {
    null
}

/** A found serializer, or none (a class without one is not asked about again). */
private class Entry(val serializer: KSerializer<*>?)

/** A serializer cache over a ConcurrentHashMap: each class (with its type arguments) is looked up once. */
class n_2(private val factory: Any) : l1_2, z0_2 {
    private val entries = ConcurrentHashMap<Any, Entry>()

    override fun get(key: KClass<*>): KSerializer<*>? =
        entries.getOrPut(key.java) { Entry(find(factory, key, null)) }.serializer

    override fun get(key: KClass<*>, types: List<KType>): KSerializer<*>? =
        entries.getOrPut(key.java to types) { Entry(find(factory, key, types)) }.serializer
}

/**
 * A per-class serializer cache that, like one kept in a ClassValue, does not keep the classes it
 * knows alive: each class (with its type arguments) is looked up once.
 */
class q_2(private val factory: Any) : l1_2, z0_2 {
    private val entries = WeakHashMap<Class<*>, MutableMap<List<KType>?, Entry>>()

    override fun get(key: KClass<*>): KSerializer<*>? = lookup(key, null)

    override fun get(key: KClass<*>, types: List<KType>): KSerializer<*>? = lookup(key, types)

    private fun lookup(key: KClass<*>, types: List<KType>?): KSerializer<*>? = synchronized(entries) {
        entries.getOrPut(key.java) { HashMap() }.getOrPut(types) { Entry(find(factory, key, types)) }.serializer
    }
}
