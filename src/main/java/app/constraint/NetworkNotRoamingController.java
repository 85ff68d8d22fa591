/*
 * Controller for WorkSpecs whose required network type is 4: they are unconstrained only while the
 * NetworkState shows a network that is connected and not roaming.
 */
package app.constraint;

import androidx.work.q_2;

import app.core.ConstraintTracker;
import model.WorkSpec;
import tracking.NetworkState;

public final class NetworkNotRoamingController extends ConstraintController {
    static {
        q_2.g("NetworkNotRoamingCtrlr");
    }

    public NetworkNotRoamingController(ConstraintTracker constraintTracker) {
        super(constraintTracker);
    }

    @Override
    public final boolean isConstrained(Object obj) {
        NetworkState networkState = (NetworkState) obj;
        // A disconnected network or one that is roaming keeps the work constrained.
        if (networkState.connected && networkState.notRoaming) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean matches(WorkSpec workSpec) {
        return workSpec.constraints.requiredNetworkType == 4;
    }
}
