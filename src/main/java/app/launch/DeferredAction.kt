/*
 * Packs a numbered action and two untyped operands into a no-argument function object, so one
 * class can serve as several different callbacks. The kind given at construction picks the branch
 * that invoke runs. Each branch casts target and argument to the types it expects, so a mismatched
 * pairing fails with ClassCastException only when invoke runs. Only kind 2 returns a computed
 * value; every other kind returns Unit.
 */
package app.launch

import android.app.PendingIntent
import android.content.Context
import android.os.Build
import android.view.textclassifier.TextClassification

import com.app.mirrorlink.ui.activities.start.StartActivity

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

import activityevents.StartScreenEvent as ActivityEvent

class DeferredAction(
    private val kind: Int,
    private val target: Any?,
    private val argument: Any?
) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val manager = target as HashUtils
                val activity = argument as StartActivity

                dt.c_2.a.a("handleInitialSetup onInitialized")

                // launch returns a Job without waiting for InitialSetupLambda to finish, so the
                // start-screen event can reach the handler while that setup is still running.
                manager.scope.launch(block = InitialSetupLambda(manager, activity, null, 0))
                manager.handler.handle(ActivityEvent(activity))
            }
            1 -> {
                val ref = target as Ref.ObjectRef<Any?>
                val producer = argument as () -> Any?
                ref.element = producer.invoke()
            }
            2 -> {
                val captureOnStart = target as x0.e_2
                val stateProvider = argument as () -> Any?

                val state = j.a_2.r0(captureOnStart.a0(stateProvider.invoke() as q2.z_2))

                return r3.j_2(state)
            }
            3 -> {
                val review = target as t0.d_2
                val host = argument as t0.g_2
                review.d.invoke(host)
            }
            4 -> {
                val activity = target as Context
                val classification = argument as TextClassification

                // The request code is the hash code of the classified text, or 0 when text is
                // null. Under FLAG_UPDATE_CURRENT, a later request that matches an existing
                // PendingIntent replaces that intent's extras instead of creating a new one.
                val pendingIntent =
                    PendingIntent.getActivity(
                        activity,
                        classification.text?.hashCode() ?: 0,
                        classification.intent,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )

                if (Build.VERSION.SDK_INT >= 34) {
                    c5.h_2.r(pendingIntent)
                } else {
                    pendingIntent.send()
                }
            }
            else -> {
                val handler = target as vq.i_2
                val event = argument
                handler.g(event)
            }
        }
        return Unit
    }
}
