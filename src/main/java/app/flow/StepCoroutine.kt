/*
 * Runs as a suspend function over a coroutine scope, and invoking it forwards the constructor's
 * five collaborators to runSequence while ignoring the scope. runSequence stops early when the
 * delegate's subtitle is true. Otherwise it writes an update action and stores the current local
 * time when no title is saved. It then adds one to three trackers only when the session count
 * fetch returns zero. runStep copies a count into a caller-held IntRef before performing the
 * value.
 */
package app.flow

import actions.UpdateAction
import kotlin.jvm.internal.Ref
import rentaria.RentaRiaManager
import launch.ValueUpdateAction
import il.OfferController as OfferPriceState
import app.delegate2.TaggedDelegate
import offerstate.OfferPriceState as SessionTracker
import kl.OfferRepository as StatsTracker
import app.preferences.PreferencesStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

// Suspend bodies for a single step and for the startup sequence.
class StepCoroutine(
    private val tagged: TaggedDelegate,
    private val rentaRia: RentaRiaManager,
    private val offerState: OfferPriceState,
    private val sessionWork: SessionTracker,
    private val owner: StatsTracker,
) : suspend (CoroutineScope) -> Unit {

    /** Launched for each home-screen creation: runs the startup sequence. */
    override suspend fun invoke(scope: CoroutineScope) = runSequence(tagged, rentaRia, offerState, sessionWork, owner)

    // Stores the current count, applies the value, then optionally publishes an event.
    suspend fun runStep(scope: ActionScope, owner: StepRunner, ref: Ref.IntRef, value: Any?, notify: Boolean) {
        val source = owner.countSource()
        val count = source.count()
        // The cast throws if count() returns a non-number, and toInt truncates, so 3.9 becomes 3.
        ref.element = (count as Number).toInt()
        scope.perform(value)
        if (notify) {
            // A null value publishes id 0, and the event reuses the count stored in ref.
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
        // The cast throws if loadSubtitle returns null or a non-Boolean.
        val done = tagged.loadSubtitle() as Boolean
        if (done) {
            return
        }
        (tagged.delegate as PreferencesStore).update(UpdateAction(8))

        // Store the current time when no value is saved yet
        val saved = tagged.loadTitle()
        if (saved == null) {
            val instant = Clock.System.now()
            // Converts to wall-clock time in the system default zone.
            val now = instant.toLocalDateTime(TimeZone.currentSystemDefault())
            (tagged.delegate as PreferencesStore).update(ValueUpdateAction(now, 0))
        }

        val code = rentaRia.fetchSessionCount()
        // Any nonzero code returns here, after the update action was already written.
        if (code != 0) {
            return
        }

        // These run in order with no rollback, so a failure partway leaves the earlier trackers
        // incremented.
        sessionWork.add(1)
        offerState.add(1)
        owner.add(1)
    }
}
