// Stand-in for the Singular SDK's Google Play referrer callback: a result (none here) counts the wait latch down.
package app.tracking;

import java.util.concurrent.CountDownLatch;

public final class GoogleReferrerListener {
    public final Tracker tracker;
    public final CountDownLatch latch;
    public final long startTime;

    public GoogleReferrerListener(Tracker tracker, CountDownLatch latch, long startTime) {
        this.tracker = tracker;
        this.latch = latch;
        this.startTime = startTime;
    }

    /** Takes the Play referrer [details] (null when there are none) and ends this source's wait. */
    public void onResult(Object details) {
        latch.countDown();
    }
}
