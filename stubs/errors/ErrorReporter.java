// Stand-in for the Digital Turbine (DT Ignite / OneDT) SDK's error reporter: there is no reporting service, so reports go nowhere.
package errors;

public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report(ErrorCode code, Throwable error) {
    }
}
