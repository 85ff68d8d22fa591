// Stand-in for the DT Exchange SDK's error reporter: there is no reporting service, so reports go nowhere.
package reporting;

import errordetails.ErrorDetails;

public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report(ErrorCategory category, ErrorDetails details) {
    }
}
