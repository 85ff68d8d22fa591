@file:OptIn(ExperimentalSerializationApi::class)

package dm

import app.pager.internal.PagerState
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.serializer

/**
 * Functions of two values in one class ([marker] is unused); [kind] picks the body: 10 is the
 * serializer of a generic class with its type arguments (or null), 11 the same made nullable (the
 * serializer caches of app.serialization.SerializerConstants), 12 saves a pager state as the list
 * PagerState.Saver restores (page, offset fraction kept within half a page, page count).
 */
class g_2(@Suppress("UNUSED_PARAMETER") marker: Byte, private val kind: Int) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? = when (kind) {
        10, 11 -> try {
            val module = EmptySerializersModule()
            val arguments = (second as List<KType>).map { module.serializer(it) }
            module.serializer(first as KClass<*>, arguments, kind == 11)
        } catch (_: Exception) {
            null
        }
        12 -> {
            val state = second as PagerState
            listOf(state.currentPage, state.currentPageOffsetFraction.coerceIn(-0.5f, 0.5f), state.pageCount)
        }
        else -> throw IllegalStateException("No function for kind $kind")
    }
}
