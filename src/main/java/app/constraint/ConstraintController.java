/*
 * Base for per-constraint controllers: it keeps the ids of WorkSpecs that the subclass's matches
 * accepts, stays registered as a listener on the shared ConstraintTracker while that list is
 * non-empty, and tells the callback whether those ids are met under the last tracker state.
 * replaceTrackedWorkSpecs must fill matchingIds before notifyState reports anything, and state
 * holds the last value copied from the tracker.
 */
package app.constraint;

import androidx.work.q_2;

import java.util.ArrayList;
import java.util.Iterator;

import app.core.ConstraintTracker;
import model.WorkSpec;
import tracking.WorkConstraintsCallback;
import tracking.WorkConstraintsTracker;

public abstract class ConstraintController {
    /**
     * notifyState casts this to WorkConstraintsTracker, so it must be of that type whenever it is
     * set.
     */
    public ConstraintCallback callback;
    public final ConstraintTracker tracker;
    /**
     * Null until the first registration copies the tracker's state; notifyState treats null as
     * constrained.
     */
    public Object state;
    public final ArrayList matchingIds = new ArrayList();

    public ConstraintController(ConstraintTracker constraintTracker) {
        this.tracker = constraintTracker;
    }

    public final void replaceTrackedWorkSpecs(Iterable iterable) {
        // Rebuilt from scratch on each call, so specs left out of the iterable stop being tracked.
        this.matchingIds.clear();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            WorkSpec workSpec = (WorkSpec) it.next();
            if (matches(workSpec)) {
                this.matchingIds.add(workSpec.id);
            }
        }
        // With no matching specs the controller unregisters from the tracker.
        if (this.matchingIds.isEmpty()) {
            this.tracker.removeListener(this);
        } else {
            ConstraintTracker constraintTracker = this.tracker;
            synchronized (constraintTracker.lock) {
                // add returns false if this controller is already registered, so the state is
                // copied and reported only on first registration.
                if (constraintTracker.listeners.add(this)) {
                    // The first listener overall reads the current system state and starts
                    // tracking before the state is copied below.
                    if (constraintTracker.listeners.size() == 1) {
                        constraintTracker.currentState = constraintTracker.readSystemState();
                        q_2.d().b(ConstraintTracker.TAG, String.format("%s: initial state = %s", new Object[]{constraintTracker.getClass().getSimpleName(), constraintTracker.currentState}));
                        constraintTracker.startTracking();
                    }
                    this.state = this.tracker.currentState;
                    notifyState(this.callback, this.state);
                }
            }
        }
        // Reports after every replacement, even when already registered; with an empty id list
        // notifyState does nothing.
        notifyState(this.callback, this.state);
    }

    public abstract boolean isConstrained(Object obj);

    public final void notifyState(ConstraintCallback constraintCallback, Object obj) {
        // Nothing is reported while no specs match or no callback is set.
        if (!this.matchingIds.isEmpty() && constraintCallback != null) {
            ArrayList ids;
            // A missing or constrained state reports every matching id as not met, with no per-id
            // check.
            if (obj == null || isConstrained(obj)) {
                ids = this.matchingIds;
                WorkConstraintsTracker constraintsTracker = (WorkConstraintsTracker) constraintCallback;
                synchronized (constraintsTracker.lock) {
                    WorkConstraintsCallback workCallback = constraintsTracker.callback;
                    if (workCallback != null) {
                        workCallback.onAllConstraintsNotMet(ids);
                    }
                }
                return;
            }
            ids = this.matchingIds;
            WorkConstraintsTracker constraintsTracker = (WorkConstraintsTracker) constraintCallback;
            synchronized (constraintsTracker.lock) {
                // Only ids whose constraints are met across all controllers are passed on; for ids
                // [a, b] where b still fails another constraint, the callback gets [a].
                ArrayList metIds = new ArrayList();
                Iterator it = ids.iterator();
                while (it.hasNext()) {
                    String id = (String) it.next();
                    if (constraintsTracker.areAllConstraintsMet(id)) {
                        q_2.d().b(WorkConstraintsTracker.TAG, "Constraints met for " + id);
                        metIds.add(id);
                    }
                }
                WorkConstraintsCallback workCallback = constraintsTracker.callback;
                if (workCallback != null) {
                    workCallback.onAllConstraintsMet(metIds);
                }
            }
        }
    }

    public abstract boolean matches(WorkSpec workSpec);
}
