package workers;

import foreground.ForegroundProcessor;

/** Shape of a work foreground updater: the work spec store it checks and the processor it promotes through. */
public abstract class ForegroundUpdater {
    public WorkSpecs workSpecs;
    public ForegroundProcessor foregroundProcessor;

    /** Looks up stored work specs. */
    public interface WorkSpecs {
        /** The state of work [id]; 0 when unknown. */
        int getState(String id);
    }
}
