/*
 * Stateless helpers for ad reporting. They fill ReportingEvent objects with ad ids, event type,
 * time, format and platform, and route prefixed messages to loggers. They also join strings and
 * numbers, and throw NullPointerException or ClassCastException when an argument check fails.
 * Nothing is stored between calls. The only shared state is a StringBuilder that a caller passes
 * in, which the append helpers extend in place. A typical event is made with createEvent, then
 * filled by setEventIds and setEventMeta.
 */
package data.source

import ads.AdUtils
import android.net.Uri
import base.Holder
import com.inmobi.media.a2_2
import com.inmobi.media.e2_2
import com.inmobi.media.l1_2
import com.inmobi.media.u9_2
import java.io.File
import kotlin.jvm.internal.Intrinsics
import logging.DebugLog
import maps.MapFactory
import net.pubnative.lite.sdk.analytics.ReportingEvent
import net.pubnative.lite.sdk.models.Ad

public object EventHelpers {

    /**
     * Copies the ad's session id into the event as its impression id, then the campaign and config
     * ids; the event is changed in place and nothing is returned.
     */
    fun setEventIds(ad: Ad, event: ReportingEvent) {
        event.setImpId(ad.sessionId)
        event.setCampaignId(ad.campaignId)
        event.setConfigId(ad.configId)
    }

    /**
     * Passes prefix followed by entry's string form to the logger's a method under tag; logWarning
     * and logError below do the same through c and b.
     */
    fun logEvent(prefix: String, entry: l1_2, logger: u9_2, tag: String) {
        logger.a(tag, prefix + entry)
    }

    /**
     * Codes 1 to 3 give false and codes 4 and 5 give true; any other code, including 0 or a
     * negative one, throws NullPointerException.
     */
    fun isRetryable(code: Int): Boolean {
            return when (code) {
                1, 2, 3 -> false
                4, 5 -> true
                else -> throw NullPointerException()
            }
    }

    /**
     * Integer arithmetic that truncates toward zero: value 7, factor 3, offset 2, divisor 4 gives
     * (21 + 2) / 4 = 5; a divisor of 0 throws ArithmeticException, and a large product wraps
     * around Int without an error.
     */
    fun scaleAndOffset(value: Int, factor: Int, offset: Int, divisor: Int): Int = (value * factor + offset) / divisor

    /**
     * Keeps the text from start up to length minus endTrim, so "abcdef" with start 1 and endTrim 2
     * gives "bcd"; an end below start or past the length throws StringIndexOutOfBoundsException.
     */
    fun trimEnd(endTrim: Int, start: Int, text: String): String {
        val len = text.length - endTrim
        return text.substring(start, len)
    }

    /**
     * The two ints are written in decimal between the strings, so (3, 4, "[", ",", "]") gives
     * "[3,4]".
     */
    fun formatWithParts(first: Int, second: Int, prefix: String, middle: String, suffix: String): String {
        return prefix + first + middle + second + suffix
    }

    fun concatWithLong(value: Long, prefix: String, suffix: String): String {
        return prefix + value + suffix
    }

    fun concatUri(uri: Uri, prefix: String): String {
        return prefix + uri
    }

    fun concatFile(file: File, prefix: String): String {
        return prefix + file
    }

    fun buildMessageA(value: String, expression: String, prefix: String, entry: a2_2): String {
        val b = StringBuilder()
        return b.append(prefix).append(entry).toString()
    }

    fun buildMessageB(value: String, expression: String, prefix: String, entry: e2_2): String {
        val b = StringBuilder()
        return b.append(prefix).append(entry).toString()
    }

    fun concat4(first: String, second: String, third: String, fourth: String): String = first + second + third + fourth

    fun concat5(first: String, second: String, third: String, fourth: String, fifth: String): String {
        val b = StringBuilder()
        return b.append(first).append(second).append(third).append(fourth).append(fifth).toString()
    }

    /**
     * The flag is written as "true" or "false", so ("ready=", true) gives "ready=true".
     */
    fun appendBool(prefix: String, flag: Boolean): String {
        val b = StringBuilder()
        return b.append(prefix).append(flag).toString()
    }

    /**
     * Appends to the caller's builder, so any earlier contents stay in front and the returned
     * string is the whole builder, not just the three new parts.
     */
    fun appendAllStrings(b: StringBuilder, first: String, second: String, third: String): String {
        b.append(first); b.append(second); b.append(third)
        return b.toString()
    }

    fun appendBoolAndString(b: StringBuilder, flag: Boolean, suffix: String): String {
        b.append(flag); b.append(suffix)
        return b.toString()
    }

    /**
     * Wraps the pair in a Holder and hands it to MapFactory.singleEntry; the map's value type is
     * declared nullable.
     */
    fun singletonMap(key: String, value: String): Map<String, String?> = MapFactory.singleEntry(Holder(key, value))

    /**
     * The new event has only its type set; setEventIds and setEventMeta fill in the rest.
     */
    fun createEvent(eventType: String): ReportingEvent {
        val event = ReportingEvent()
        event.setEventType(eventType)
        return event
    }

    /**
     * A zero flag throws NullPointerException with no message; any nonzero value returns normally.
     */
    fun throwIfNull(flag: Int) {
        if (flag == 0)  {
            throw NullPointerException()
        }
    }

    /**
     * Checks the five values in argument order, so if AdUtils.validate throws on one, the values
     * after it are never checked.
     */
    fun checkAll(first: Int, second: Int, third: Int, fourth: Int, fifth: Int) {
        AdUtils.validate(first)
        AdUtils.validate(second)
        AdUtils.validate(third)
        AdUtils.validate(fourth)
        AdUtils.validate(fifth)
    }

    /**
     * Writes first, separator, second and suffix into the caller's builder and returns nothing.
     */
    fun appendFields(first: Int, second: Int, separator: String, suffix: String, b: StringBuilder) {
        b.append(first); b.append(separator); b.append(second); b.append(suffix)
    }

    /**
     * The timestamp is the wall-clock time in milliseconds at the moment of this call.
     */
    fun setEventMeta(event: ReportingEvent, adFormat: String, platform: String) {
        event.setTimestamp(System.currentTimeMillis())
        event.setAdFormat(adFormat)
        event.setPlatform(platform)
    }

    /**
     * A zero flag throws NullPointerException whose message names argName and the calling method
     * found in the current stack trace; any other flag returns.
     */
    fun throwParamNull(flag: Int, argName: String) {
        if (flag == 0) {
            val stackTrace = Thread.currentThread().stackTrace
            val intrinsicsName = Intrinsics::class.java.name
            // Looks for Intrinsics frames first and otherwise uses this object's own frames, which
            // are always in the trace because this method runs here.
            val className = if (stackTrace.any { it.className == intrinsicsName }) intrinsicsName else EventHelpers::class.java.name
            // Skip to the first frame of the intrinsics class (or of this helper when none is present), then past all of its frames
            var index = 0
            while (stackTrace[index].className != className) index++
            while (index < stackTrace.size - 1 && stackTrace[index].className == className) index++
            val caller = stackTrace[index]
            // With no Intrinsics frames the trace reads Thread.getStackTrace, then throwParamNull,
            // then the caller, so the message names the caller's class and method; any further
            // EventHelpers frames directly above are skipped as well.
            val message = StringBuilder("Parameter specified as non-null is null: method ")
                .append(caller.className).append(".").append(caller.methodName).append(", parameter ")
                .append(argName).toString()
            throw NullPointerException(message)
        }
    }

    /**
     * A non-null argument throws ClassCastException; null returns normally.
     */
    fun requireNull(obj: Any?) {
        if (obj != null) {
            throw ClassCastException()
        }
    }

    /**
     * Writes prefix followed by detail to DebugLog under tag.
     */
    fun logDebug(prefix: String, detail: String, tag: String) {
        DebugLog.log(tag, prefix + detail)
    }

    fun logWarning(prefix: String, entry: l1_2, logger: u9_2, tag: String) {
        logger.c(tag, prefix + entry)
    }

    fun logError(prefix: String, detail: String, logger: u9_2, tag: String) {
        logger.b(tag, prefix + detail)
    }

    /**
     * Like appendFields, this writes into the caller's builder and returns nothing.
     */
    fun appendLong(builder: StringBuilder, prefix: String, value: Long, suffix: String) {
        builder.append(prefix); builder.append(value); builder.append(suffix)
    }

}
