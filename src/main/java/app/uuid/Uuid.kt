package app.uuid

import app.hex.writeHex
import java.io.Serializable

/**
 * A universally unique identifier.
 */
class Uuid(
    /**
     * Getter for the most significant bits of the UUID.
     *
     * @return The most significant 64 bits of this UUID as a long value
     */
    @JvmField val mostSigBits: Long,
    /**
     * Getter for the least significant of the UUID.
     *
     * @return The least significant 64 bits of this UUID as a long value
     */
    @JvmField val leastSigBits: Long,
) : Comparable<Uuid>, Serializable {

    /**
     * Compares this object with the specified object for order.  Returns a negative integer, zero, or a positive integer if this object
     * is less than, equal to, or greater than the specified object.
     *
     * @param other the object to be compared
     * @return a negative integer, zero, or a positive integer as this object is less than, equal to, or greater than the specified object
     */
    override fun compareTo(other: Uuid): Int = when {
        // Unsigned, so 0x8000000000000000 sorts after 0x7FFFFFFFFFFFFFFF; a signed compare would
        // put it first.
        mostSigBits != other.mostSigBits -> java.lang.Long.compareUnsigned(mostSigBits, other.mostSigBits)
        else -> java.lang.Long.compareUnsigned(leastSigBits, other.leastSigBits)
    }

    /**
     * Compares this object to the specified object. The result is true if and only if the argument is not null, is a UUID object
     * and has the same mostSigBits and leastSigBits field values.
     *
     * @param other the object to compare.
     * @return true if the objects are the same, false otherwise.
     */
    override fun equals(other: Any?) = when {
        this === other -> true
        other !is Uuid -> false
        else -> mostSigBits == other.mostSigBits && leastSigBits == other.leastSigBits
    }

    /**
     * Folds both halves into one long; NIL, and any id with equal halves, hashes to 0.
     */
    override fun hashCode() = (mostSigBits xor leastSigBits).hashCode()

    /**
     * Returns a String object representing this Uuid.
     *
     * @return a String object representing this Uuid
     */
    override fun toString(): String {
        // 32 hex digits plus 4 hyphens. Each byte range gives two digits per byte, for groups of
        // 8-4-4-4-12 at offsets 0, 9, 14, 19 and 24.
        val result = ByteArray(36)

        mostSigBits.writeHex(from = 0, to = 4, buffer = result, offset = 0)
        result[8] = '-'.code.toByte()
        mostSigBits.writeHex(from = 4, to = 6, buffer = result, offset = 9)
        result[13] = '-'.code.toByte()
        mostSigBits.writeHex(from = 6, to = 8, buffer = result, offset = 14)
        result[18] = '-'.code.toByte()
        leastSigBits.writeHex(from = 0, to = 2, buffer = result, offset = 19)
        result[23] = '-'.code.toByte()
        leastSigBits.writeHex(from = 2, to = 8, buffer = result, offset = 24)

        // Every byte is ASCII, so each byte decodes to exactly one character.
        return result.decodeToString()
    }

    companion object {
        /**
         * Returns a null (or nil) UUID value.
         */
        @JvmField
        val NIL = Uuid(0L, 0L)
    }
}
