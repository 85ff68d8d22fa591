// Stand-in for the DT Exchange SDK's error reasons.
package reporting;

public enum ErrorReason {
    IGNITE_SERVICE_UNAVAILABLE
}
