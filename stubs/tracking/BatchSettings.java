// Stand-in for the Singular SDK's batching settings: batching and sending are off.
package tracking;

public class BatchSettings {
    public static BatchSettings defaults() {
        return new BatchSettings();
    }

    public boolean isBatchingEnabled() {
        return false;
    }

    public boolean isSendingEnabled() {
        return false;
    }
}
