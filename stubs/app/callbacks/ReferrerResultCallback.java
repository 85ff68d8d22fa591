// Stand-in for the Singular SDK's referrer result callback: a result (none here) counts the wait latch down.
package app.callbacks;

import app.tracking.Tracker;
import java.util.concurrent.CountDownLatch;

public final class ReferrerResultCallback {
    public final boolean fromDeeplink;
    public final Tracker tracker;
    public final CountDownLatch latch;

    public ReferrerResultCallback(boolean fromDeeplink, Tracker tracker, CountDownLatch latch) {
        this.fromDeeplink = fromDeeplink;
        this.tracker = tracker;
        this.latch = latch;
    }

    /** Takes the referrer [result] (null when there is none) and ends this source's wait. */
    public void onResult(Object result) {
        latch.countDown();
    }
}
