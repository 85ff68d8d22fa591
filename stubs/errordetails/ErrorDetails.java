// Stand-in for the DT Exchange SDK's error details: the failure and its reason.
package errordetails;

import reporting.ErrorReason;

public final class ErrorDetails {
    public final Throwable error;
    public final ErrorReason reason;

    private ErrorDetails(Throwable error, ErrorReason reason) {
        this.error = error;
        this.reason = reason;
    }

    public static ErrorDetails build(Throwable error, ErrorReason reason) {
        return new ErrorDetails(error, reason);
    }
}
