// Stand-in for the Singular SDK's referrer result hand-off: delivers a result to its callback.
package app.results;

import app.callbacks.ReferrerResultCallback;

public final class ResultDelivery {
    public final ReferrerResultCallback callback;

    public ResultDelivery(ReferrerResultCallback callback) {
        this.callback = callback;
    }

    /** Hands [result] (null when there is none) to the callback. */
    public void deliver(Object result) {
        callback.onResult(result);
    }
}
