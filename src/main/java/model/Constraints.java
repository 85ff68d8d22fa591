package model;

/**
 * The conditions a work item waits for, as the constraint controllers read them (WorkManager's
 * Constraints). requiredNetworkType numbers the NetworkType as the controllers compare it (its
 * ordinal + 1): 1 not required, 2 connected, 3 unmetered, 4 not roaming, 5 metered, 6 temporarily
 * unmetered.
 */
public final class Constraints {
    public boolean requiresCharging;
    public boolean requiresBatteryNotLow;
    public boolean requiresStorageNotLow;
    public int requiredNetworkType;
}
