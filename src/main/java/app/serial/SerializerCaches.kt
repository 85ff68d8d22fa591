package app.serial

import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.serialization.KSerializer

/** A cache of the serializers of classes, by its compiled name: [get] is [key]'s serializer, or null. */
interface l1_2 {
    fun get(key: KClass<*>): KSerializer<*>?
}

/**
 * A cache of the serializers of generic classes, by its compiled name: [get] is the serializer of
 * [key] with the type arguments [types], or null.
 */
interface z0_2 {
    fun get(key: KClass<*>, types: List<KType>): KSerializer<*>?
}
