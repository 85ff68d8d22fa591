/*
 * Runs one of four suspend blocks, chosen by kind, and stores that block's inputs in the receiver,
 * argument, extra and flag slots. Each public constructor fixes kind and packs its own parameters
 * into those slots, so the casts in invoke only succeed for objects built by the matching
 * constructor. Kind 0 animates to 1 or 0 and then runs a completion lambda. Kind 1 starts a
 * purchase, kind 2 ends a held press, and any other kind sends an analytics event.
 */
package app.ads2

import analytics.EventTracker
import animation.Animator
import animation.TransitionSpec
import com.zendavia.sdk.features.payment.revenuecat.RevenueCatPaywallActivity
import interaction.InteractionEvent
import interaction.InteractionSink
import interaction.InteractionSinkImpl
import interaction.Press
import interaction.PressFinished
import interaction.PressInterrupted
import logging.Logger
import payment.DefaultPurchaseHandler
import payment.PaywallController
import scopes.WorkScope
import state.ValueHolder

/**
 * Several suspend blocks sharing one class; [kind] selects which block runs.
 */
class PaywallCoroutine private constructor(
    val kind: Int,
    val receiver: Any?,
    val argument: Any?,
    val extra: Any?,
    val flag: Boolean
) : suspend (WorkScope) -> Unit {

    constructor(
        controller: PaywallController,
        activity: RevenueCatPaywallActivity,
        callbackActivity: RevenueCatPaywallActivity,
        flag: Boolean
    ) : this(1, controller, activity, callbackActivity, flag)

    /**
     * receiver stays null for kind 2, because that block reads only argument, extra and flag.
     */
    constructor(holder: ValueHolder, flag: Boolean, sink: InteractionSink?) : this(
        2,
        null,
        holder,
        sink,
        flag
    )

    constructor(animator: Animator, flag: Boolean, spec: TransitionSpec, onFinished: () -> Unit) : this(
        0,
        animator,
        spec,
        onFinished,
        flag
    )

    constructor(flag: Boolean, tracker: EventTracker, eventName: String, send: suspend () -> Unit) : this(
        3,
        tracker,
        eventName,
        send,
        flag
    )

    override suspend fun invoke(scope: WorkScope) {
        when (kind) {
            // onFinished runs only after animateTo returns normally, so an exception thrown from
            // the animation skips it.
            0 -> {
                (receiver as Animator).animateTo(if (flag) 1.0f else 0.0f, argument as TransitionSpec)
                (extra as () -> Unit).invoke()
            }

            1 -> {
                val handler = (receiver as PaywallController).purchaseHandler
                (handler as DefaultPurchaseHandler).startPurchase(
                    argument as RevenueCatPaywallActivity,
                    extra as RevenueCatPaywallActivity,
                    flag
                )
            }

            2 -> {
                val holder = argument as ValueHolder
                // A null press means nothing is held, so no event is sent and the holder is left
                // as it is.
                val press = holder.value as Press?
                if (press != null) {
                    val sink = extra as InteractionSink?
                    val event: InteractionEvent = if (flag) PressFinished(press) else PressInterrupted(press)
                    if (sink != null) {
                        (sink as InteractionSinkImpl).emit(event)
                    }
                    // The holder is cleared even when the sink is null, so the same press is never
                    // ended twice.
                    holder.value = null
                }
            }

            else -> {
                val eventName = argument as String
                val tracker = receiver as EventTracker
                // The allow-list check happens only when flag is true. An event that is not listed
                // is logged and dropped, and a disabled tracker drops every event.
                if (flag) {
                    val allowed = tracker.settings.allowedEvents() as List<*>
                    if (!allowed.contains(eventName)) {
                        Logger.DEFAULT.log(
                            com.google.android.gms.internal.measurement.a_2.h(
                                "Analytics event ", eventName,
                                " is not whitelisted and will not be sent"
                            )
                        )
                        return
                    }
                }
                if (!tracker.disabled) {
                    (extra as suspend () -> Unit).invoke()
                }
            }
        }
    }
}
