/*
 * Holds the built-in String serializer's descriptor as one shared value.
 */
package primitives

import kotlinx.serialization.builtins.serializer

/** The String serializer's descriptor. */
object StringType {
    /**
     * Java callers read this as a static field.
     */
    @JvmField
    val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = String.serializer().descriptor
}
