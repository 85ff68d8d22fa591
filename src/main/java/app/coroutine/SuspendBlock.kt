/*
 * Bundles many unrelated two-argument suspend lambdas into one SuspendLambda subclass, with
 * file-level suppressions that let it extend and call the internal coroutine machinery. Each
 * instance keeps a caseIndex that picks a body in invokeSuspend, plus a receiver and an argument
 * that the body casts to the types it needs. Calling invoke goes through create, which builds a
 * fresh instance that shares the caseIndex and argument and, for some cases, takes the invoked
 * value as its receiver, then runs invokeSuspend with a successful Unit result. Every body is a
 * state machine on label: it sets label before a suspending call and returns COROUTINE_SUSPENDED
 * if that call suspended, and the later resume enters the matching label branch, which rethrows
 * any failure and continues. In several cases receiver also carries state across a suspension, so
 * it is rewritten and cleared between steps.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.coroutine

import analytics.EventLogger
import android.content.Context
import android.net.Uri
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import billing.BillingManager
import callback.ActivityCallback
import com.app.mirrorlink.ui.activities.more.fuel.FuelChartActivity
import com.zendavia.jedy_core_sdk.fragments.ExitDialogFragment
import com.zendavia.sdk.features.firebase.cloud.messaging.JedyMessagingService
import com.mirror.link.screenmirroringforcar.mirrorlink.screenmirroring.miracast.wireless.connection.casttocar.R
import config.ConfigRepository
import exit.ExitHandler
import feature.FeatureManager
import fuel.FuelDaoCall
import fuel.FuelRecord
import kotlinx.coroutines.CoroutineScope
import module.DisabledModule
import options.ExitDialogType
import premium.PremiumStore
import purchase.PurchaseUpdate
import queries.PurchaseQueries
import sdk.ActivityTask
import sdk.RateUsManager
import selection.FeatureSelection
import startup.StartupCoordinator
import timing.TimedAction
import timing.TimedCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Several suspend lambdas in one class: [caseIndex] picks the body and [label] holds the resume point.
 */
@Suppress("UNCHECKED_CAST")
class SuspendBlock : SuspendLambda, (Any?, Any?) -> Any? {

    /**
     * Selects the body that invokeSuspend runs; create passes it unchanged to every instance it
     * builds, so it stays fixed across calls.
     */
    val caseIndex: Int
    /**
     * First operand of the body; cases such as 6, 7, 11, 12, 20 and 26 also use it to keep a value
     * across a suspension and set it to null once the next step no longer needs it, so it must
     * stay mutable.
     */
    var receiver: Any? = null
    /**
     * Second operand; it is never reassigned, so every instance made by create carries the same
     * argument as the one that made it.
     */
    val argument: Any?
    var label = 0

    /**
     * Builds a case 23 instance; the block is cast to SuspendLambda here, so a block of any other
     * class fails with ClassCastException at construction rather than when it first runs.
     */
    constructor(block: (Any?, Any?) -> Any?, value: v8.l, continuation: Continuation<*>?)
            : super(2, continuation as Continuation<Any?>?) {
        this.caseIndex = 23
        this.receiver = block as SuspendLambda
        this.argument = value
    }

    /**
     * General form used by create for most cases; arity 2 passed to super matches the
     * two-parameter invoke.
     */
    constructor(receiver: Any?, argument: Any?, continuation: Continuation<*>?, caseIndex: Int)
            : super(2, continuation as Continuation<Any?>?) {
        this.caseIndex = caseIndex
        this.receiver = receiver
        this.argument = argument
    }

    /**
     * Leaves receiver null; create uses it for cases whose first step reads only argument (6 and
     * 11) or whose receiver is set right after construction.
     */
    constructor(argument: Any?, continuation: Continuation<*>?, caseIndex: Int)
            : super(2, continuation as Continuation<Any?>?) {
        this.caseIndex = caseIndex
        this.argument = argument
    }

    /**
     * First called by invoke with Result.success(Unit) and label 0, then again with the callee's
     * outcome each time a suspended call resumes; the label left by the previous run decides where
     * execution continues, and any label outside a body's known states throws
     * IllegalStateException.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (caseIndex) {
            0 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        // Saves the record through the activity's fuel DAO, handing
                        // performSuspending the DAO's database, two flags, a FuelDaoCall wrapping
                        // the DAO and record, and this continuation.
                        val dao = (receiver as FuelChartActivity).db.getFuelDao()
                        val record = argument as FuelRecord
                        // label is set before the call so that a resume lands in the label 1
                        // branch, which only rethrows a failure and then finishes with Unit.
                        label = 1
                        val outcome = performSuspending(dao.database, false, true, FuelDaoCall(dao, record, 1), this)
                        if (outcome === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            1 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val scope = receiver as m2.z_2
                        // Wraps argument into a block and passes it, with the scope taken from
                        // receiver, to a suspending call; any value that call produces is
                        // discarded and the body returns Unit.
                        val block = b1.e0_2(argument as m0.b_2, null, 1)
                        label = 1
                        if (d0.m2_2.b(scope, block, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            2 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        // The wait length comes from the TimedAction in receiver; the
                        // TimedCallback in argument runs only once the wait has resumed without
                        // failure, because a failed resume throws in the label 1 branch first.
                        val delayMillis = (receiver as TimedAction).delayMillis
                        label = 1
                        if (tq.b0_2.m(delayMillis, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                (argument as TimedCallback).invoke()
                return Unit
            }

            3 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        // Hands the token string, wrapped in a block, to the messaging service's
                        // messageProcessor and waits for it to finish.
                        val processor = (receiver as JedyMessagingService).messageProcessor
                        val token = argument as String
                        val block = b0.v0_2(token, 1)
                        label = 1
                        if (processor.process(block, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            4 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val state = receiver as n0.f_2
                        val target = argument as ak.u_2
                        label = 1
                        // Passes both operands straight to a single suspending call and returns
                        // Unit once it resumes cleanly.
                        if (wh.t1_2.e(state, target, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            5 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val delegate = (receiver as o8.a_2).a
                        val uri = argument as Uri
                        label = 1
                        // Calls the wrapped delegate with the Uri from argument; completion gives
                        // Unit regardless of what the delegate produced.
                        if (delegate.E(uri, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            6 -> {
                // Processes in-app purchases and then subscription purchases: labels 1 to 4 mark
                // the resume point after the in-app query, its processing, the subscription query
                // and its processing, in that order.
                var manager = argument as BillingManager
                val client = manager.billingClient
                val subscriptions: Any?
                if (label == 4) {
                    result.throwOnFailure()
                    return Unit
                }
                // Label 3 resumes after the subscription query; the manager comes back from
                // receiver and the purchase list arrives in result.
                if (label == 3) {
                    manager = receiver as BillingManager
                    result.throwOnFailure()
                    subscriptions = result.getOrNull()
                } else {
                    // Labels 0 and 1 cover the in-app query; label 2 resumes after the in-app
                    // processing and goes straight on to the subscription query.
                    if (label != 2) {
                        val owner: BillingManager
                        val inApp: Any?
                        when (label) {
                            0 -> {
                                result.throwOnFailure()
                                // The manager is stored in receiver before suspending so the label
                                // 1 branch can recover it when the query resumes.
                                receiver = manager
                                label = 1
                                inApp = PurchaseQueries.queryInAppPurchases(client, this)
                                if (inApp === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                                owner = manager
                            }
                            1 -> {
                                owner = receiver as BillingManager
                                result.throwOnFailure()
                                inApp = result.getOrNull()
                            }
                            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        // receiver is cleared before processPurchases because the label 2 resume
                        // takes the manager from argument instead.
                        receiver = null
                        label = 2
                        if (owner.processPurchases(inApp as List<*>, 0, 5, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    } else {
                        result.throwOnFailure()
                    }
                    receiver = manager
                    label = 3
                    subscriptions = PurchaseQueries.querySubscriptionPurchases(client, this)
                    if (subscriptions === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                // Both processPurchases calls pass 0 and 5 with the list; the same clearing
                // applies before this final step.
                receiver = null
                label = 4
                if (manager.processPurchases(subscriptions as List<*>, 0, 5, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                return Unit
            }

            7 -> {
                // The PurchaseUpdate comes from create, which puts the invoked value into
                // receiver; at label 1 receiver has been set to null, which this nullable cast
                // accepts.
                val update = receiver as PurchaseUpdate?
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val store = (argument as BillingManager).premiumStore
                        // A null update throws NullPointerException here, before any suspension.
                        val productIds = update!!.productIds
                        // receiver is cleared before suspending since the resume branch needs
                        // nothing from it.
                        receiver = null
                        label = 1
                        if (store.addPremiumForProducts(productIds, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            8 -> {
                // Syncs the product list through syncPurchases, supplying three callbacks built
                // around the manager's premiumStore: one for removing premium from products, one
                // for adding it and one for removing it from all products.
                val manager = receiver as BillingManager
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val products = argument as List<*>
                        // A two-parameter reference to the store's removePremiumForProducts,
                        // described by its name and JVM signature.
                        val removeProducts = b0.l0_2(
                            2, manager.premiumStore, PremiumStore::class.java, "removePremiumForProducts",
                            "removePremiumForProducts(Ljava/util/List;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                            0, 1
                        )
                        // A case 7 block for adding premium; it holds the manager as argument, and
                        // create later puts each PurchaseUpdate it is invoked with into receiver.
                        val addProducts = SuspendBlock(manager, null, 7)
                        // A one-parameter reference to the store's removeAllPremiumForProducts.
                        val removeAll = b0.b_2(
                            1, manager.premiumStore, PremiumStore::class.java, "removeAllPremiumForProducts",
                            "removeAllPremiumForProducts(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                            0, 11
                        )
                        label = 1
                        if (manager.syncPurchases(products, removeProducts, addProducts, removeAll, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            9 -> when (label) {
                0 -> {
                    result.throwOnFailure()
                    val delegate = (receiver as p8.a_2).a
                    val request = argument as r8.b_2
                    label = 1
                    // Returns the delegate's value directly: if the call suspends,
                    // COROUTINE_SUSPENDED passes upward, and the later resume returns the
                    // delivered value from the label 1 branch.
                    return delegate.x(request, this)
                }
                1 -> {
                    result.throwOnFailure()
                    return result.getOrNull()
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }

            10 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val scope = receiver as m2.z_2
                        val state = argument as b1.f1_2
                        // The tap handler is built from the state in argument and passed, with the
                        // scope and a gesture value, into the call that is then awaited.
                        val onTap = b1.v0_2(state, 2)
                        label = 1
                        val gestures = d0.l2_2.a
                        val outcome = tq.b0_2.l(ak.o_2(scope, gestures, null, null, onTap, null, 3), this)
                        if (outcome === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            11 -> {
                // Rebuilds the painter's current request with new settings, executes it through
                // the image loader, and maps the outcome into one of two state objects, one for an
                // ab.p_2 result and one for an ab.e_2 result.
                var painter = argument as qa.l
                val outcome: Any?
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val imageLoader = (painter.t as h1.i2_2).value as pa.e_2
                        val request = (painter.s as h1.i2_2).value as ab.i_2
                        // The builder starts as a copy of the current request; the fields set
                        // right after it override that copy for this execution.
                        val builder = ab.i_2.a(request)
                        builder.d = r9.j_2(painter)
                        builder.o = null
                        builder.p = null
                        builder.s = 0
                        val defined = request.w
                        // Each check below changes a builder field only when the request's defined
                        // values leave that slot unset (null or 0) or differ from 1, so explicitly
                        // defined values win.
                        if (defined.a == null) {
                            builder.n = qa.k(painter)
                            builder.o = null
                            builder.p = null
                            builder.s = 0
                        }
                        if (defined.b == 0) {
                            val contentScale = painter.o
                            // A content scale equal to either of the two listed values picks 2;
                            // any other scale picks 1.
                            builder.r = if (contentScale == q2.j_2.d || contentScale == q2.j_2.f) 2 else 1
                        }
                        if (defined.d != 1) {
                            builder.q = 2
                        }
                        val updated = builder.a()
                        // The painter goes into receiver so the label 1 branch can restore it
                        // after the image request resumes.
                        receiver = painter
                        label = 1
                        val loader = imageLoader as pa.i_2
                        outcome = tq.b0_2.l(androidx.lifecycle.k(updated, loader, null, 23), this)
                        if (outcome === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> {
                        painter = receiver as qa.l
                        result.throwOnFailure()
                        outcome = result.getOrNull()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val imageResult = outcome as ab.j_2
                if (imageResult is ab.p_2) {
                    // The mapped drawable and the raw result are both kept in the returned state.
                    return qa.h_2(painter.j(imageResult.a), imageResult)
                }
                // Any result type other than the two handled here ends in a throw.
                if (imageResult !is ab.e_2) {
                    throw androidx.fragment.app.g0_2()
                }
                val drawable = imageResult.a
                // A null drawable in an ab.e_2 result gives a null first component instead of a
                // mapped one.
                return qa.f_2(if (drawable != null) painter.j(drawable) else null, imageResult)
            }

            12 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val session = receiver as t2.v1_2
                        val node = argument as t2.n0_2
                        receiver = session
                        label = 1
                        // Suspends on a cancellable continuation built from intercepted(), after
                        // setting up the node's handler; the body never returns normally, since a
                        // resume either rethrows a failure or reaches the final throw.
                        val cancellable = tq.k(1, intercepted())
                        cancellable.q()
                        val handler = node.c
                        val owner = handler.a
                        owner.a()
                        handler.b.set(j3.a0_2(handler, owner))
                        // An object built from the session and node is registered on the
                        // continuation before its result is checked for suspension.
                        cancellable.v(a2.p_2(16, session, node))
                        if (cancellable.p() === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                throw androidx.fragment.app.g0_2()
            }

            13 -> {
                // Runs a suspending call on the recomposer's field and, whether it completes or
                // throws, clears the view's composition context tag.
                val recomposer = receiver as h1.r1_2
                val view = argument as View
                if (label != 0 && label != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (label == 0) {
                    // On label 0 the start result is checked before the try, so a failure there
                    // leaves the tag untouched.
                    result.throwOnFailure()
                }
                try {
                    if (label == 0) {
                        label = 1
                        val outcome = wq.v0_2.n(recomposer.t, ej.c_2(2, null, 1), this)
                        if (outcome === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    } else {
                        result.throwOnFailure()
                    }
                } catch (e: Throwable) {
                    // The tag is cleared only while it still refers to this recomposer, so a view
                    // that has meanwhile been given another one keeps it.
                    if (t2.z2_2.b(view) === recomposer) {
                        view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                    }
                    throw e
                }
                if (t2.z2_2.b(view) === recomposer) {
                    view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                }
                return Unit
            }

            14 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val flow: wq.i_2 = receiver as wq.e1_2
                        // Collects the flow into a collector built from argument; as in case 12
                        // the body ends in a throw and never returns Unit.
                        val collector = bj.c1_2(argument as t2.z1_2, 4)
                        label = 1
                        if (flow.collect(collector, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                throw androidx.fragment.app.g0_2()
            }

            15 -> when (label) {
                0 -> {
                    result.throwOnFailure()
                    // The receiver scope's context must hold an element under t8.h0_2.c; if it is
                    // missing, IllegalStateException is thrown before the block in argument runs.
                    if ((receiver as CoroutineScope).coroutineContext.get(t8.h0_2.c) == null) {
                        throw IllegalStateException("Expected a TransactionElement in the CoroutineContext but none was found.")
                    }
                    val block = argument as (Any?) -> Any?
                    label = 1
                    // The block's return value passes through, exactly as in case 9.
                    return block.invoke(this)
                }
                1 -> {
                    result.throwOnFailure()
                    return result.getOrNull()
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }

            16 -> {
                // Awaits a suspending call on the tracker in receiver and then runs onDone, on
                // normal completion and on failure alike, through the catch-and-rethrow.
                val onDone = argument as () -> Unit
                if (label != 0 && label != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (label == 0) {
                    // A failure in the start result is thrown outside the try, so in that case
                    // onDone does not run.
                    result.throwOnFailure()
                }
                try {
                    if (label == 0) {
                        val tracker = receiver as t8.r0_2
                        label = 1
                        if (t8.r0_2.b(tracker, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    } else {
                        result.throwOnFailure()
                    }
                } catch (e: Throwable) {
                    onDone.invoke()
                    throw e
                }
                onDone.invoke()
                return Unit
            }

            17 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        // Starts the coordinator's ActivityTask for the activity in argument and
                        // returns Unit once it resumes.
                        val task = (receiver as StartupCoordinator).activityTask as ActivityTask
                        val activity = argument as AppCompatActivity
                        label = 1
                        if (ActivityTask.start(task, activity, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            18 -> {
                // Launches the in-app review; only after it resumes without failure does the body
                // disable the prompt, log a completion event and call the callback in argument.
                val rateUs = receiver as RateUsManager
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val reviewHelper = rateUs.reviewHelper
                        label = 1
                        if (reviewHelper.launchReview(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                rateUs.promptState.setEnabled(false)
                rateUs.eventLogger.logEvent("rate_us_completed", "type", "in_app_review")
                (argument as (() -> Unit)?)?.invoke()
                return Unit
            }

            19 -> {
                // Reads the exit dialog type from configuration and acts on it: BANNER shows the
                // exit dialog, RATE_US shows the rate-us flow, each only when the activity is at
                // least STARTED; any other type, or an activity that is not started, finishes the
                // activity.
                val exitHandler = receiver as ExitHandler
                val eventLogger = exitHandler.eventLogger as EventLogger
                val activity = argument as AppCompatActivity
                val dialogType: Any?
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val configRepository = exitHandler.configRepository as ConfigRepository
                        label = 1
                        dialogType = configRepository.getExitDialogType(this)
                        if (dialogType === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> {
                        result.throwOnFailure()
                        dialogType = result.getOrNull()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // For example, with BANNER while the activity is only CREATED, isStarted is false,
                // so that branch does nothing and control falls through to finish().
                val isStarted = activity.lifecycle.currentState >= Lifecycle.State.STARTED
                when (dialogType as ExitDialogType) {
                    ExitDialogType.BANNER -> if (isStarted) {
                        val fragmentManager = activity.supportFragmentManager
                        // A dialog already registered under the tag is reused and shown only if it
                        // is not added, so repeated calls do not stack a second copy.
                        val dialog = fragmentManager.findFragmentByTag(ExitDialogFragment.TAG)
                                as? ExitDialogFragment ?: ExitDialogFragment()
                        if (!dialog.isAdded) {
                            dialog.show(fragmentManager, ExitDialogFragment.TAG)
                        }
                        eventLogger.logEvent("exit_dialog_displayed", "type", "banner")
                        return Unit
                    }
                    ExitDialogType.RATE_US -> if (isStarted) {
                        (exitHandler.rateUsManager as RateUsManager).show(activity, null, ActivityCallback(activity, 1))
                        eventLogger.logEvent("exit_dialog_displayed", "type", "rate_us")
                        return Unit
                    }
                    else -> {}
                }
                activity.finish()
                return Unit
            }

            20 -> {
                // Label 1 is the resume after a frame wait; that branch runs the same position
                // comparison as the loop body before the loop is entered again.
                val scope: CoroutineScope
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        scope = receiver as CoroutineScope
                    }
                    1 -> {
                        scope = receiver as CoroutineScope
                        result.throwOnFailure()
                        val popup = argument as v3.s_2
                        val location = popup.t
                        val oldX = location[0]
                        val oldY = location[1]
                        // getLocationOnScreen writes into the popup's own array, so the old
                        // coordinates are copied out first; for example, old (10, 20) and new (10,
                        // 24) differ in y, which triggers h().
                        popup.e.getLocationOnScreen(location)
                        if (oldX != location[0] || oldY != location[1]) {
                            popup.h()
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Re-checks the position on screen once per frame while the scope is active
                while (tq.b0_2.w(scope)) {
                    val frameCallback = v3.b_2.h
                    // receiver and label are set before each wait so the label 1 branch can
                    // recover the scope after resuming.
                    receiver = scope
                    label = 1
                    if (context.get(t2.a1_2.e) != null) {
                        throw ClassCastException()
                    }
                    // When the frame wait does not suspend, the position check runs inline below
                    // instead of in the label 1 branch.
                    if (h1.b_2.m(context).o(frameCallback, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    val popup = argument as v3.s_2
                    val location = popup.t
                    val oldX = location[0]
                    val oldY = location[1]
                    popup.e.getLocationOnScreen(location)
                    if (oldX == location[0] && oldY == location[1]) {
                        continue
                    }
                    popup.h()
                }
                return Unit
            }

            21 -> when (label) {
                0 -> {
                    result.throwOnFailure()
                    val block = receiver as (Any?, Any?) -> Any?
                    val value = argument as v8.x_2
                    label = 1
                    // Runs the block in receiver with the value in argument and returns its result
                    // directly, the same pass-through used in cases 22 and 23.
                    return block.invoke(value, this)
                }
                1 -> {
                    result.throwOnFailure()
                    return result.getOrNull()
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }

            22 -> when (label) {
                0 -> {
                    result.throwOnFailure()
                    val block = receiver as (Any?, Any?) -> Any?
                    val value = (argument as kotlin.jvm.internal.d0_2).b
                    label = 1
                    return block.invoke(value, this)
                }
                1 -> {
                    result.throwOnFailure()
                    return result.getOrNull()
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }

            23 -> when (label) {
                0 -> {
                    result.throwOnFailure()
                    val block = receiver as SuspendLambda
                    val value = argument as v8.l
                    label = 1
                    // The block stored by the case 23 constructor is called as a two-parameter
                    // function with the value and this continuation.
                    return (block as (Any?, Any?) -> Any?).invoke(value, this)
                }
                1 -> {
                    result.throwOnFailure()
                    return result.getOrNull()
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }

            24 -> {
                // Label 1 means the collection resumed, which either rethrows a failure or reaches
                // the throw.
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                    throw androidx.fragment.app.g0_2()
                }
                result.throwOnFailure()
                val collector = receiver as wq.j_2
                // The flag starts false and is shared by the emitter, which also holds the
                // downstream collector from receiver.
                val found = kotlin.jvm.internal.Ref.BooleanRef()
                val upstream: wq.u0_2 = argument as xq.x_2
                val emitter = b1.n0_2(11, found, collector)
                label = 1
                upstream.collect(emitter, this)
                // The collection never completes normally
                return COROUTINE_SUSPENDED
            }

            25 -> {
                // Initializes the manager's initializer with the context, asks the selection
                // source for a FeatureSelection, and initializes that selection's module unless
                // the selection or module is null or the module is a DisabledModule.
                val context = argument as Context
                val manager = receiver as FeatureManager
                val chosen: Any?
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        manager.initializer.initialize(context)
                        val source = manager.selectionSource
                        label = 1
                        chosen = source.d(this)
                        if (chosen === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> {
                        result.throwOnFailure()
                        chosen = result.getOrNull()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val featureModule = (chosen as FeatureSelection?)?.module
                if (featureModule !is DisabledModule && featureModule != null) {
                    featureModule.initialize(context)
                }
                return Unit
            }

            26 -> {
                // Forwards the selected module's events into the collector from receiver; a null
                // selection or null module ends the body with Unit without collecting anything.
                val collector = receiver as wq.j_2?
                val chosen: Any?
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val source = (argument as FeatureManager).selectionSource
                        // The collector is written back to receiver so the label 1 resume still
                        // has it after the selection lookup.
                        receiver = collector
                        label = 1
                        chosen = source.d(this)
                        if (chosen === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> {
                        result.throwOnFailure()
                        chosen = result.getOrNull()
                    }
                    // Label 2 resumes after the events collection and only rethrows a failure.
                    2 -> {
                        result.throwOnFailure()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val featureSelection = chosen as FeatureSelection? ?: return Unit
                val featureModule = featureSelection.module ?: return Unit
                val events = featureModule.events()
                receiver = null
                label = 2
                // A collector of type wq.m1_2 is not collected into; its b field is thrown
                // instead.
                if (collector is wq.m1_2) {
                    throw collector.b
                }
                if (events.collect(collector!!, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                return Unit
            }

            27 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val scope = receiver as vq.r_2
                        val flow = argument as xq.e_2
                        label = 1
                        // Passes the scope from receiver to the flow in argument and returns Unit
                        // once that call resumes.
                        if (flow.e(scope, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            28 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val collector = receiver as wq.j_2
                        val flow = argument as xq.f_2
                        label = 1
                        // Hands the collector from receiver to the flow in argument and awaits it.
                        if (flow.i(collector, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            else -> {
                // Every caseIndex above 28 lands here: the flow in receiver is collected into the
                // collector in argument.
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val flow = receiver as wq.i_2
                        val collector = argument as xq.v_2
                        label = 1
                        if (flow.collect(collector, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // A fresh instance is created for each call and run from label 0, so the instance holding
        // the captured operands is never advanced itself and can be invoked again.
        val result = (create(p1, p2 as Continuation<*>) as SuspendBlock).invokeSuspend(Result.success(Unit))
        // Cases 12, 14 and 24 report a suspension whatever their body returned
        return if (caseIndex == 12 || caseIndex == 14 || caseIndex == 24) COROUTINE_SUSPENDED else result
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit?> {
        // Chooses a constructor per case: 6 and 11 keep only argument; 7, 12, 15, 20, 24, 26, 27
        // and 28 take the invoked value as receiver; 23 goes through its own constructor; every
        // other case copies receiver and argument and ignores the value. For example, invoking a
        // case 7 instance with a PurchaseUpdate p gives a new instance whose receiver is p and
        // whose argument is the original manager.
        return when (caseIndex) {
            6, 11 -> SuspendBlock(argument, completion, caseIndex)
            7, 12, 15, 20, 24, 26, 27, 28 -> SuspendBlock(argument, completion, caseIndex).also { it.receiver = value }
            23 -> SuspendBlock(receiver as (Any?, Any?) -> Any?, argument as v8.l, completion)
            else -> SuspendBlock(receiver, argument, completion, caseIndex)
        }
    }
}
