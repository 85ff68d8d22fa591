/*
 * Holds stateless helpers called from other classes: closing resources, combining hashes, short
 * arithmetic, list access, string building and forwarding setup to PlayerControls. Several string
 * helpers append into the caller's builder and return its whole contents. Others start a new
 * builder from their first argument, so the caller's objects stay untouched. No helper keeps state
 * between calls.
 */
package app.util

import android.content.res.TypedArray
import android.media.MediaMetadataRetriever
import android.util.Log
import androidx.fragment.app.g0_2
import com.yandex.div.evaluable.Evaluable
import h1.PlayerControls
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit
import p2.Preconditions
import s2.ViewListener

object Helpers {

    @JvmStatic
    inline fun closeAny(closeable: AutoCloseable) {
        when (closeable) {
            is AutoCloseable -> closeable.close()
            is ExecutorService -> {
                if (closeable !== ForkJoinPool.commonPool() && !closeable.isTerminated) {
                    closeable.shutdown()
                    var safe = false
                    var interrupted = false
                    while (!safe) safe = try {
                        closeable.awaitTermination(1, TimeUnit.DAYS)
                    } catch (e: InterruptedException) {
                        if (!interrupted) {
                            interrupted = true
                            closeable.shutdownNow()
                        }
                        false
                    }
                    if (interrupted) Thread.currentThread().interrupt()
                }
            }

            is TypedArray -> closeable.recycle()
            is MediaMetadataRetriever -> closeable.release()
            else -> throw IllegalArgumentException()
        }
    }

    @JvmStatic
    inline fun appendAll(stringBuilder: StringBuilder, string1: String, string2: String, string3: String) {
        stringBuilder.append(string1).append(string2).append(string3)
    }

    @JvmStatic
    inline fun isPublicMethod(method: Method) = Modifier.isPublic(method.modifiers)

    /**
     * Values 1 to 4 come back unchanged. Anything else, such as 0 or 5, throws
     * NullPointerException rather than clamping.
     */
    @JvmStatic
    inline fun clampIndex(index: Int) = when (index) {
        1 -> 1
        2 -> 2
        3 -> 3
        4 -> 4
        else -> throw NullPointerException()
    }

    /**
     * Computes (factor - multiplier) * offset + base. For example, factor 3, multiplier 1, offset
     * 2 and base 5 give 9.
     */
    @JvmStatic
    inline fun scaleOffset(factor: Float, multiplier: Float, offset: Float, base: Float) =
        factor.minus(multiplier) * offset + base

    /**
     * Adds the value's hash to base, then multiplies. Int overflow wraps silently instead of
     * failing.
     */
    @JvmStatic
    inline fun hashCombineFloat(value: Float, base: Int, multiplier: Int) =
        (value.hashCode() + base) * multiplier

    /**
     * An Int hashes to itself, so value 7, base 31 and multiplier 31 give (7 + 31) * 31 = 1178.
     */
    @JvmStatic
    inline fun hashCombineInt(value: Int, base: Int, multiplier: Int) =
        (value.hashCode() + base) * multiplier

    /**
     * A Long hashes to the xor of its high and low 32 bits, so small non-negative values hash to
     * themselves.
     */
    @JvmStatic
    inline fun hashCombineLong(seed: Int, multiplier: Int, value: Long) =
        (value.hashCode() + seed) * multiplier

    /**
     * A Boolean hashes to 1231 for true and 1237 for false. For example, seed 0, multiplier 1 and
     * true give 1231.
     */
    @JvmStatic
    inline fun hashCombineBoolean(seed: Int, multiplier: Int, value: Boolean) =
        (value.hashCode() + seed) * multiplier

    @JvmStatic
    fun newFragment(tag: String): g0_2 {
        Preconditions.check(tag)
        return g0_2()
    }

    /**
     * elementIndex counts from the end, so 1 gives the last element. Zero, or a value above the
     * size, throws IndexOutOfBoundsException.
     */
    @JvmStatic
    fun getFromEnd(elementIndex: Int, list: List<*>) =
        list[list.size - elementIndex]

    /**
     * Only elements and index are used, and an index outside the list throws.
     */
    @JvmStatic
    fun getAt(
        evaluable: Evaluable,
        expression: String,
        elements: List<*>,
        name: String,
        index: Int
    ) = elements[index]

    /**
     * Only list is used, and every other argument is ignored.
     */
    @JvmStatic
    fun getLastOf(
        evaluable: Evaluable,
        expression: String,
        elements: List<*>,
        name: String,
        list: List<*>
    ) = rp.o_2.m0(list)

    /**
     * The number goes last: value 3, prefix a and suffix b give ab3.
     */
    @JvmStatic
    fun concatWithInt(value: Int, prefix: String, suffix: String): String {
        val stringBuilder = StringBuilder(prefix)
        stringBuilder.append(suffix)
        stringBuilder.append(value)
        return stringBuilder.toString()
    }

    @JvmStatic
    fun concat(first: String, second: String): String {
        val stringBuilder = StringBuilder(first)
        stringBuilder.append(second)
        return stringBuilder.toString()
    }

    @JvmStatic
    fun concatThree(first: String, second: String, third: String): String {
        val stringBuilder = StringBuilder(first)
        stringBuilder.append(second)
        stringBuilder.append(third)
        return stringBuilder.toString()
    }

    @JvmStatic
    fun concatFour(first: String, second: String, third: String, fourth: String): String =
        StringBuilder(first).append(second).append(third).append(fourth).toString()

    /**
     * Mutates the caller's builder and returns all of its contents, not only the new part. For
     * example, x plus 1.5 and ; gives x1.5;.
     */
    @JvmStatic
    fun appendFloatChar(builder: StringBuilder, value: Float, prefix: Char): String {
        builder.append(value)
        builder.append(prefix)
        return builder.toString()
    }

    /**
     * The suffix comes first: builder b and suffix a give ab, and the builder is left unchanged.
     */
    @JvmStatic
    fun prependTo(builder: StringBuilder, suffix: String): String{
        val stringBuilder = StringBuilder(suffix)
        stringBuilder.append(builder)
        return stringBuilder.toString()
    }

    /**
     * The caller's builder keeps both appended strings after the call.
     */
    @JvmStatic
    fun appendTwo(builder: StringBuilder, value: String, suffix: String): String {
        builder.append(value)
        builder.append(suffix)
        return builder.toString()
    }

    @JvmStatic
    fun appendFour(
        builder: StringBuilder,
        value: String,
        prefix: String,
        separator: String,
        suffix: String
    ): String {
        builder.append(value)
        builder.append(prefix)
        builder.append(separator)
        builder.append(suffix)
        return builder.toString()
    }

    @JvmStatic
    fun appendMapChar(builder: StringBuilder, map: Map<*, *>, suffix: Char): String {
        builder.append(map)
        builder.append(suffix)
        return builder.toString()
    }

    /**
     * A null message is appended as the text null.
     */
    @JvmStatic
    fun appendMessage(value: Throwable, builder: StringBuilder): String {
        builder.append(value.message)
        return builder.toString()
    }

    /**
     * Produces prefix, index, separator, override, then suffix. For example, [ with 2, : with 5,
     * and ] build [2:5].
     */
    @JvmStatic
    fun buildIndexed(
        index: Int,
        override: Int,
        prefix: String,
        separator: String,
        suffix: String
    ): StringBuilder {
        val builder = StringBuilder(prefix)
        builder.append(index)
        builder.append(separator)
        builder.append(override)
        builder.append(suffix)
        return builder
    }

    @JvmStatic
    fun buildIndexedPair(index: Int, prefix: String, suffix: String): StringBuilder {
        val builder = StringBuilder(prefix)
        builder.append(index)
        builder.append(suffix)
        return builder
    }

    @JvmStatic
    fun newBuilder(prefix: String) =
        StringBuilder().append(prefix)

    @JvmStatic
    fun newBuilderPair(prefix: String, suffix: String) =
        StringBuilder().append(prefix).append(suffix)

    /**
     * The index is set before bind runs with count and listener.
     */
    @JvmStatic
    fun configure(index: Int, controls: PlayerControls, count: Int, listener: ViewListener) {
        controls.setIndex(index)
        controls.bind(count, listener)
    }

    /**
     * The key-hash tail of a layout's Updater.set: remembers [index] and applies [count] to the
     * node with [listener] (the same as [configure], under the name the dialogs call it).
     */
    @JvmStatic
    fun updateCompositeKeyHash(index: Int, controls: PlayerControls, count: Int, listener: ViewListener) =
        configure(index, controls, count, listener)

    /**
     * The code follows the message with no separator, so failed and 3 log failed3.
     */
    @JvmStatic
    fun logWarning(debugCode: Int, message: String, tag: String) {
        Log.w(tag, message + debugCode)
    }
}
