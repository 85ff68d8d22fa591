// Stand-in for the Singular SDK's batching-settings holder: no settings are ever fetched.
package tracking;

public class BatchSettingsProvider {
    private static final BatchSettingsProvider INSTANCE = new BatchSettingsProvider();

    public BatchSettings settings;

    public static BatchSettingsProvider getInstance() {
        return INSTANCE;
    }
}
