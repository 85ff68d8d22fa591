/*
 * Applies one of many single-argument functions to its input, chosen by an opcode fixed at
 * construction. Opcodes 0 to 14 forward to static helpers, 15 to 17 log remote config results and
 * update stored state, 18 to 23 test a character, and 26 and up turn a text selection into a
 * delete-surrounding-text command or null. The input is cast per branch, so a mismatched type
 * throws ClassCastException.
 */
package dispatch

import base.Holder
import base.UnitValue
import collectionutils.IterableExtensions
import collectionutils.MapExtensions
import com.google.android.gms.appset.AppSetIdInfo
import com.inmobi.media.A3
import com.inmobi.media.B1
import com.inmobi.media.J2
import com.inmobi.media.Sh
import com.inmobi.media.Ug
import com.inmobi.media.Xf
import com.inmobi.media.af_2
import com.inmobi.media.eh_2
import com.inmobi.media.fh_2
import com.inmobi.media.h6_2
import com.inmobi.media.nk_2
import com.inmobi.media.pi_2
import com.inmobi.media.v7_2
import com.inmobi.media.xi_2
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand as DeleteAround
import config.ConfigValue
import config.ParameterStore
import editing.SelectionState
import functions.BindingInflater
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import kotlinx.coroutines.CompletableDeferred
import logging.LogWriter
import org.json.JSONObject
import remoteconfig.RemoteConfigHelper
import settings.SettingKeys
import settings.SettingsStore
import textfield.TextFieldHelpers

class UnaryInvoker(@JvmField val opcode: Int) : BindingInflater {
    override operator fun invoke(input: Any?): Any? = when (opcode) {
        0 -> A3.a(input as J2)
        1 -> B1.a(input as AppSetIdInfo)
        2 -> Sh.a(input as J2)
        3 -> Ug.a(input as String)
        4 -> Ug.b(input as String)
        5 -> Xf.a(input as WeakReference<*>)
        6 -> af_2.a(input as Map.Entry<*, *>)
        7 -> eh_2.a(input as fh_2)
        8 -> h6_2.a(input as Int)
        9 -> nk_2.a(input as J2)
        10 -> pi_2.a(input as xi_2)
        11 -> pi_2.a(input as JSONObject)
        12 -> pi_2.c(input as xi_2)
        13 -> pi_2.b(input as xi_2)
        14 -> v7_2.a(input as pi_2)
        15 -> {
            LogWriter.tree.log("Remote config setConfigSettingsAsync success")
            UnitValue.INSTANCE
        }
        16 -> {
            val updated = input as Boolean
            val logger = LogWriter.tree
            logger.log("Remote config params updated: $updated")
            logger.log("Remote config params updated: " + updated)
            // Marks the fetch done and completes any waiting deferred so code awaiting the first
            // fetch resumes; a null pendingJob is skipped.
            RemoteConfigHelper.fetched.set(true)
            (RemoteConfigHelper.pendingJob as CompletableDeferred<Unit>?)?.complete(UnitValue.INSTANCE)
            val parameters = RemoteConfigHelper.getConfig().parameters
            // Keys from the primary and fallback sources go into one set, so a key present in both
            // is read only once through getValue.
            val keys = HashSet<String>()
            keys.addAll(ParameterStore.keysOf(parameters.primary))
            keys.addAll(ParameterStore.keysOf(parameters.fallback))
            val values = HashMap<String, Any?>()
            for (key in keys) {
                values[key] = parameters.getValue(key)
            }
            val pairs = MapExtensions.toPairList(values) as Iterable<Holder>
            val list = ArrayList<Holder>(IterableExtensions.sizeOrDefault(pairs, 10))
            for (pair in pairs) {
                val configValue = pair.second as ConfigValue
                // A value whose source is 0 is logged as an empty string rather than its text.
                list.add(Holder(pair.first, if (configValue.source == 0) "" else configValue.text))
            }
            logger.log("Remote config data $list")
            UnitValue.INSTANCE
        }
        17 -> {
            (input as SettingsStore).put(SettingKeys.marker, UnitValue.INSTANCE)
            UnitValue.INSTANCE
        }
        // Opcodes 18 to 23 are Char predicates returning a Boolean; opcode 20 accepts both cases
        // of T.
        18 -> (input as Char) == '-'
        19 -> (input as Char) == '-'
        20 -> {
            val c = input as Char
            c == 'T' || c == 't'
        }
        21 -> (input as Char) == ':'
        22 -> (input as Char) == ':'
        23 -> (input as Char) in '0'..'9'
        // Opcodes 24 and 25 ignore the input and always return UnitValue.INSTANCE.
        24 -> UnitValue.INSTANCE
        25 -> UnitValue.INSTANCE
        26 -> {
            val state = input as SelectionState
            val text = state.content.text
            // The selection end is packed into the low 32 bits.
            val end = (state.selection and 0xffffffffL).toInt()
            val offset: Int
            // With the cursor at 0 there is nothing before it, so offset stays -1 and the result
            // is null.
            if (end > 0) {
                val finder = TextFieldHelpers.breakFinder()
                if (finder == null) {
                    offset = Character.offsetByCodePoints(text, end, -1)
                } else {
                    // A negative result from precedingBreak falls back to stepping one code point
                    // back from end.
                    val found = finder.precedingBreak(text, end - 1)
                    offset = if (found < 0) Character.offsetByCodePoints(text, end, -1) else found
                }
            } else {
                offset = -1
            }
            if (offset != -1) {
                // The length deleted before the cursor is end minus the found offset: end 5 and
                // offset 3 delete two characters before and none after.
                DeleteAround((state.selection and 0xffffffffL).toInt() - offset, 0)
            } else {
                null
            }
        }
        27 -> {
            val state = input as SelectionState
            val text = state.content.text
            val next = TextFieldHelpers.nextCharOffset((state.selection and 0xffffffffL).toInt(), text)
            if (next != -1) {
                // Deletes forward from the cursor: next 7 with the cursor at 4 removes three
                // characters after it, while -1 means nothing follows and gives null.
                DeleteAround(0, next - (state.selection and 0xffffffffL).toInt())
            } else {
                null
            }
        }
        28 -> {
            val state = input as SelectionState
            // A null offset yields null instead of a command, so no delete is issued.
            val offset = state.precedingOffset()
            if (offset != null) {
                DeleteAround((state.selection and 0xffffffffL).toInt() - offset, 0)
            } else {
                null
            }
        }
        else -> {
            val state = input as SelectionState
            val offset = state.followingOffset()
            if (offset != null) {
                DeleteAround(0, offset - (state.selection and 0xffffffffL).toInt())
            } else {
                null
            }
        }
    }
}
