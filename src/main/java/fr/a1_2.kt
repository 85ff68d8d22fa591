@file:OptIn(InternalSerializationApi::class)

package fr

import app.pager.internal.PagerState
import kotlin.reflect.KClass
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.serializerOrNull

/**
 * Functions of one value in one class; [kind] picks the body: 25 is a class's serializer (or
 * null), 26 its nullable serializer (the serializer caches of app.serialization.SerializerConstants),
 * 27 restores a pager state from the list PagerState.Saver saved (page, offset fraction, page count).
 */
class a1_2(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        25 -> (value as KClass<*>).serializerOrNull()
        26 -> (value as KClass<*>).serializerOrNull()?.nullable
        27 -> {
            val saved = value as List<*>
            PagerState(saved[0] as Int, saved[1] as Float) { saved[2] as Int }
        }
        else -> throw IllegalStateException("No function for kind $kind")
    }
}
