// Stand-in for the DT Exchange SDK's error categories.
package reporting;

public enum ErrorCategory {
    ONE_DT_GENERAL_ERROR
}
