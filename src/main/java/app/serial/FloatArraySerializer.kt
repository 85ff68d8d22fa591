/*
 * Serializes a FloatArray as a sequence of float elements, decoding them one by one into a
 * FloatArrayBuilder and encoding the first size entries of the array.
 */
package app.serial

import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder

object FloatArraySerializer : PrimitiveArraySerializer<Float, FloatArray, FloatArrayBuilder>(FloatSerializer) {
    override fun FloatArray.getSize(): Int = size
    override fun CompositeDecoder.readElement(index: Int, builder: FloatArrayBuilder) {
        val element = decodeFloatElement(descriptor, index)
        builder.ensureCapacity()
        builder.append(element)
    }

    override fun FloatArray.toBuilder(): FloatArrayBuilder = FloatArrayBuilder(this)
    override fun empty(): FloatArray = FloatArray(0)

    override fun CompositeEncoder.writeContent(content: FloatArray, size: Int) {
        // Indices run from 0 until size, so a size larger than content.size throws an
        // index-out-of-bounds exception.
        repeat(size) { encodeFloatElement(descriptor, it, content[it]) }
    }
}
