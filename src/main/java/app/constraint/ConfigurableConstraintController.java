/*
 * Constraint controller whose behaviour is chosen by the integer kind: kinds 0, 1 and any value
 * above 3 read a boolean state, while kinds 2 and 3 read a NetworkState. matches picks which
 * WorkSpecs this instance tracks, and isConstrained judges the tracker's latest state for all of
 * them.
 */
package app.constraint;

import android.os.Build;

import app.core.ConstraintTracker;
import model.WorkSpec;
import tracking.NetworkState;

public final class ConfigurableConstraintController extends ConstraintController {
    /**
     * Kind 0 tracks charging, 1 battery not low, 2 network type 2, 3 network type 3 (and 6 on SDK
     * 30+), any other value storage not low.
     */
    public final int kind;

    public ConfigurableConstraintController(ConstraintTracker constraintTracker, int i) {
        super(constraintTracker);
        this.kind = i;
    }

    @Override
    public final boolean isConstrained(Object obj) {
        switch (this.kind) {
            case 0:
            case 1:
            default:
                // For the boolean kinds, a false state means the condition does not hold, so the
                // work stays constrained.
                if (((boolean) obj) == false) {
                    return true;
                }
                return false;
            case 2:
                NetworkState connectedState = (NetworkState) obj;
                // Type 2 needs a network that is both connected and validated; either flag missing
                // blocks the work.
                if (connectedState.connected && connectedState.validated) {
                    return false;
                }
                return true;
            case 3:
                NetworkState unmeteredState = (NetworkState) obj;
                if (unmeteredState.connected && !unmeteredState.metered) {
                    return false;
                }
                return true;
        }
    }

    @Override
    public final boolean matches(WorkSpec workSpec) {
        switch (this.kind) {
            case 0:
                return workSpec.constraints.requiresCharging;
            case 1:
                return workSpec.constraints.requiresBatteryNotLow;
            case 2:
                return workSpec.constraints.requiredNetworkType == 2;
            case 3:
                int i;
                i = workSpec.constraints.requiredNetworkType;
                // On SDK 30 and above, required type 6 is also judged by the
                // connected-and-unmetered check of kind 3.
                return i == 3 || (Build.VERSION.SDK_INT >= 30 && i == 6);
            default:
                return workSpec.constraints.requiresStorageNotLow;
        }
    }
}
