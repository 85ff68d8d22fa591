/*
 * Controller for WorkSpecs whose required network type is 5: they are unconstrained only while the
 * NetworkState shows a network that is both connected and metered.
 */
package app.constraint;

import androidx.work.q_2;

import app.core.ConstraintTracker;
import model.WorkSpec;
import tracking.NetworkState;

public final class NetworkMeteredController extends ConstraintController {
    static {
        q_2.g("NetworkMeteredCtrlr");
    }

    public NetworkMeteredController(ConstraintTracker constraintTracker) {
        super(constraintTracker);
    }

    @Override
    public final boolean isConstrained(Object obj) {
        NetworkState networkState = (NetworkState) obj;
        // A disconnected or unmetered network keeps the work constrained.
        if (networkState.connected && networkState.metered) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean matches(WorkSpec workSpec) {
        return workSpec.constraints.requiredNetworkType == 5;
    }
}
