/*
 * Runs one of many parameterless actions against a single captured target, picking the action by
 * an opcode fixed at construction. Each branch casts target to the type it needs, so a target that
 * doesn't match its opcode fails with ClassCastException when invoked, not when built. Branches
 * run only for their side effects return UnitValue.INSTANCE, the rest return what they compute,
 * and every opcode above 27 falls through to registering a lifecycle observer.
 */
package dispatch

import android.app.RemoteAction
import android.os.Build
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import async.ScopeOwner
import base.Holder
import base.UnitValue
import bundles.BundleBuilder
import com.inmobi.media.nd_2
import com.inmobi.media.nn
import com.inmobi.media.pi_2
import com.inmobi.media.qa_2
import com.inmobi.media.z2_2
import com.zendavia.jedy_core_sdk.fragments.ExitDialogFragment
import compat.PendingIntentSender
import contexts.ContextUtils
import functions.ThunkSupplier
import geometry.OffsetProvider
import androidx.compose.ui.geometry.Offset as OffsetValue
import graph.Node
import graphutils.NodeUtils
import input.InputSession
import input.InputViewRef
import lifecycleobservers.ComponentObserver
import lifecycleobservers.LifecycleComponent
import lookup.NodeLookup
import nodes.AttachableNode
import pool.PendingConnection
import providers.ValueSource
import saveable.SavedStateEntry
import saveable.SaveableHolder
import scope.ScopeDefaults
import scope.ScopeSession
import scrolling.ScrollSource
import androidx.compose.ui.geometry.Size as Dimensions
import snapshots.ObserverScope
import snapshots.StateChangeObserver
import spans.ShaderSpan
import storage.SharedStatement
import androidx.sqlite.SQLiteDriver as ConnectionFactory
import textfield.ScrollPosition
import textfield.TextFieldSession
import toggle.ToggleNode
import rentaria.RentaRiaManager

class NullaryInvoker(
    @JvmField val target: Any?,
    @JvmField val opcode: Int
) : ThunkSupplier {
    override operator fun invoke(): Any? = when (opcode) {
        0 -> nd_2.a(target as nd_2)
        1 -> nn.a(target as nn)
        2 -> pi_2.m(target as String)
        3 -> qa_2.d(target as qa_2)
        4 -> z2_2.a(target as z2_2)
        5 -> {
            val node = target as Node
            NodeUtils.compute(node, node.children)
        }
        6 -> {
            val toggle = target as ToggleNode
            // Passes the inverse of the current checked flag to the callback; this branch does not
            // change checked itself.
            toggle.onToggle.invoke(!toggle.checked)
            UnitValue.INSTANCE
        }
        7 -> {
            val span = target as ShaderSpan
            // Returns null instead of a shader when the size is unknown or empty (zero or negative
            // width or height), so createShader only receives a usable size.
            val sizeState = span.sizeState
            // 9205357640488583168L packs two NaN dimensions, i.e. no size yet.
            if ((sizeState.value as Dimensions).packedValue == 9205357640488583168L ||
                (sizeState.value as Dimensions).isEmpty()
            ) null
            else span.brush.createShader(sizeState.value as Dimensions)
        }
        8 -> target
        9 -> ScrollPosition(target as ScrollSource, 0.0f)
        10 -> (target as TextFieldSession).current()
        11 -> {
            val offset = (target as OffsetProvider).current()
            OffsetValue(offset)
        }
        12 -> {
            val holder = target as SaveableHolder
            val saver = holder.saver
            val value = holder.value
            // The saver is never handed null; an unset value fails fast with
            // IllegalArgumentException.
            if (value == null) {
                throw IllegalArgumentException("Value should be initialized")
            }
            saver.save(holder, value)
        }
        13 -> {
            val entry = target as SavedStateEntry
            // Starts from a bundle built from no pairs; returning null when the provider wrote
            // nothing keeps empty entries out of the saved state.
            val bundle = BundleBuilder.of(*arrayOf<Holder>())
            entry.provider.writeTo(bundle)
            if (bundle.isEmpty) null else bundle
        }
        14 -> {
            // Drains changes in passes: under the lock, if no pass is running it sets sending,
            // hands every changed value of every scope to that scope's onChanged while the lock is
            // held, and clears the set; it repeats while hasPendingChanges reports more. When
            // sending is already true a pass does nothing but still checks hasPendingChanges.
            val observer = target as StateChangeObserver
            do {
                synchronized(observer.lock) {
                    if (!observer.sending) {
                        observer.sending = true
                        try {
                            val scopes = observer.scopes
                            val content = scopes.content
                            val size = scopes.size
                            for (i in 0 until size) {
                                val observerScope = content[i] as ObserverScope
                                val changed = observerScope.changedValues
                                val onChanged = observerScope.onChanged
                                val elements = changed.elements
                                val metadata = changed.metadata
                                // Groups 0 through metadata.size - 2 are scanned; with 3 metadata
                                // words lastGroup is 1 and groups 0 and 1 are visited.
                                val lastGroup = metadata.size - 2
                                if (lastGroup >= 0) {
                                    var group = 0
                                    while (true) {
                                        var word = metadata[group]
                                        // Skip groups where every slot is empty or deleted.
                                        if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                                            // For group < lastGroup the difference is negative,
                                            // its inverse is non-negative and the shift gives 0,
                                            // so count is 8; for group == lastGroup, e.g. 1 - 1 =
                                            // 0, inv() is -1, the unsigned shift gives 1 and count
                                            // is 7.
                                            val count = 8 - ((group - lastGroup).inv() ushr 31)
                                            var slot = 0
                                            while (slot < count) {
                                                // A slot is occupied when its metadata byte has the high bit clear.
                                                if ((word and 0xffL) < 128L) {
                                                    // group shl 3 is group * 8, so slot 2 of group 1
                                                    // reads elements[10].
                                                    onChanged.invoke(elements[(group shl 3) + slot])
                                                }
                                                // Moves the next slot's metadata byte into the low
                                                // eight bits for the test above.
                                                word = word shr 8
                                                slot++
                                            }
                                            // Only the last group has a count of 7, so this ends
                                            // the scan after it.
                                            if (count != 8) {
                                                break
                                            }
                                        }
                                        // Needed as well because the count check is skipped when
                                        // the last group has no occupied slot.
                                        if (group == lastGroup) {
                                            break
                                        }
                                        group++
                                    }
                                }
                                // Clearing after dispatch means each changed value is reported
                                // once per pass.
                                changed.clear()
                            }
                        } finally {
                            // Reset in finally so an exception from onChanged doesn't leave
                            // sending set and turn every later pass into a no-op.
                            observer.sending = false
                        }
                    }
                }
            } while (observer.hasPendingChanges())
            UnitValue.INSTANCE
        }
        15 -> (target as Array<Any?>).iterator()
        16 -> {
            // Runs the database's checkAccess and checkState before opening the writable database
            // and compiling the text from createQuery.
            val statement = target as SharedStatement
            val query = statement.createQuery()
            val database = statement.database
            database.checkAccess()
            database.checkState()
            database.openHelper().writableDatabase.compileStatement(query)
        }
        17 -> {
            (target as RentaRiaManager).setIgnoreNextAppStart(true)
            UnitValue.INSTANCE
        }
        18 -> (target as ValueSource).produce()
        19 -> {
            (target as ScopeSession).close()
            UnitValue.INSTANCE
        }
        20 -> {
            val actionIntent = (target as RemoteAction).actionIntent
            // On API 34 and above the send goes through PendingIntentSender; older versions call
            // PendingIntent.send() directly.
            if (Build.VERSION.SDK_INT >= 34) {
                PendingIntentSender.send(actionIntent)
            } else {
                actionIntent.send()
            }
            UnitValue.INSTANCE
        }
        // SQLite treats the name ":memory:" as a private in-memory database that disappears when
        // the connection closes.
        21 -> (target as ConnectionFactory).open(":memory:")
        22 -> {
            val connection = target as PendingConnection
            connection.factory.open(connection.fileName)
        }
        23 -> {
            val exitDialogFragment = target as ExitDialogFragment
            // Logs the button click with type BANNER before finishing the host activity;
            // requireActivity throws IllegalStateException if the fragment is not attached.
            exitDialogFragment.analytics.logEvent("exit_dialog_button_clicked", "type", "BANNER")
            exitDialogFragment.requireActivity().finish()
            UnitValue.INSTANCE
        }
        24 -> {
            val node = target as AttachableNode
            // An unattached node yields ScopeDefaults.none instead of being resolved.
            if (node.isAttached) NodeLookup.resolve(node) else ScopeDefaults.none
        }
        25 -> ContextUtils.fromContext((target as ScopeOwner).coroutineContext)
        // Fetches the input method service from the view's context on each call; if the service is
        // missing, the non-null cast throws.
        26 -> ((target as InputViewRef).view as View).context.getSystemService("input_method") as InputMethodManager
        27 -> {
            val session = target as InputSession
            // false marks the connection as not a full editor.
            BaseInputConnection(session.view, false)
        }
        else -> {
            // Reached by every opcode not matched above, including out-of-range ones.
            val component = target as LifecycleComponent
            component.lifecycle.addObserver(ComponentObserver(component, 0))
            UnitValue.INSTANCE
        }
    }
}
