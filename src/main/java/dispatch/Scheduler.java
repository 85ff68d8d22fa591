package dispatch;

/** Hands a worker loop back to the dispatcher it runs on. */
public final class Scheduler {
    private Scheduler() {
    }

    /** Whether the dispatcher lets [loop] give up its thread and be resubmitted; this one keeps it. */
    public static boolean tryClaim(Object dispatcher, TaskLoop loop) {
        return false;
    }

    /** Resubmits [worker] to the dispatcher. */
    public static void resubmit(Object dispatcher, TaskLoop loop, Runnable worker) {
        worker.run();
    }
}
