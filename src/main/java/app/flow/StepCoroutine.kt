package app.flow

import actions.UpdateAction
import kotlin.jvm.internal.Ref
import rentaria.RentaRiaManager
import launch.ValueUpdateAction
import offer.OfferPriceState
import app.delegate2.TaggedDelegate
import session.SessionTracker
import stats.StatsTracker

// Suspend bodies for a single step and for the startup sequence.
class StepCoroutine {

    // Stores the current count, applies the value, then optionally publishes an event.
    suspend fun runStep(scope: ActionScope, owner: StepRunner, ref: Ref.IntRef, value: Any?, notify: Boolean) {
        val source = owner.countSource()
        val count = source.count()
        // A non-Number count throws here, and fractions are truncated, so 3.7 is stored as 3.
        ref.element = (count as Number).toInt()
        scope.perform(value)
        if (notify) {
            // A null value publishes hash 0.
            owner.events.publish(StepEvent(value?.hashCode() ?: 0, ref.element, value))
        }
    }

    suspend fun runSequence(
        tagged: TaggedDelegate,
        rentaRia: RentaRiaManager,
        offerState: OfferPriceState,
        sessionWork: SessionTracker,
        owner: StatsTracker
    ) {
        // When already completed, neither store update nor any increment happens.
        val done = tagged.isCompleted()
        if (done) {
            return
        }
        (tagged.store as dl.f_2).c(UpdateAction(8))

        // Store the current time when no value is saved yet
        val saved = tagged.storedValue()
        if (saved == null) {
            val instant = oq.g_2.a.k()
            val now = a.a_2.I(instant, er.y_2.a())
            (tagged.store as dl.f_2).c(ValueUpdateAction(now, 0))
        }

        val code = rentaRia.count()
        // A nonzero count skips the increments, but the store updates above have already been
        // applied.
        if (code != 0) {
            return
        }

        sessionWork.add(1)
        offerState.add(1)
        owner.add(1)
    }
}
