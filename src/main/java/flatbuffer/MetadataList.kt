package flatbuffer

import java.nio.ByteBuffer

/** A FlatBuffers table of emoji metadata: [buffer] holds it and [position] is where it starts. */
open class MetadataList(@JvmField val buffer: ByteBuffer, @JvmField val position: Int) {
    /** Where field [vtableOffset] lies, relative to [position]; 0 when the table lacks it. */
    fun offset(vtableOffset: Int): Int {
        val vtable = position - buffer.getInt(position)
        return if (vtableOffset < buffer.getShort(vtable)) buffer.getShort(vtable + vtableOffset).toInt() else 0
    }

    /** The table at [index] of the vector of tables in field [field]. */
    fun table(field: Int, index: Int): MetadataList {
        val element = vectorStart(field) + index * 4
        return MetadataList(buffer, element + buffer.getInt(element))
    }

    /** Int [index] of the int vector in field [field]. */
    fun intAt(field: Int, index: Int): Int = buffer.getInt(vectorStart(field) + index * 4)

    private fun vectorStart(field: Int): Int {
        val fieldPosition = position + offset(field)
        return fieldPosition + buffer.getInt(fieldPosition) + 4
    }
}
