/*
 * Delivers its payload to its target when run, so that a single dispatch can be queued as a
 * Runnable.
 */
package app.dispatch5;

import aj.DispatchPayload;

import qh.DispatchTarget;

public final class DispatchRunnable implements Runnable {
    public final int variant;
    public final DispatchTarget target;
    public final DispatchPayload payload;

    public DispatchRunnable(DispatchTarget dispatchTarget, DispatchPayload dispatchPayload, int i) {
        this.variant = i;
        this.target = dispatchTarget;
        this.payload = dispatchPayload;
    }

    @Override
    public final void run() {
        // Both the zero case and every other variant call dispatch with the payload, so variant
        // does not change what runs.
        switch (this.variant) {
            case 0:
                this.target.dispatch(this.payload);
                return;
            default:
                this.target.dispatch(this.payload);
                return;
        }
    }
}
