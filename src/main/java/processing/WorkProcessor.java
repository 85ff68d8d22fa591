package processing;

import androidx.work.j_2;
import foreground.ForegroundProcessor;

/** The work processor, as the foreground updater uses it. */
public interface WorkProcessor extends ForegroundProcessor {
    /** Promotes running work [workSpecId] to the foreground with [info]. */
    void startForeground(String workSpecId, j_2 info);
}
