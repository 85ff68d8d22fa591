// Stand-in for Digital Turbine's OneDT error reporter: there is no reporting service, so reports go nowhere.
package app.reporting

/** OneDT error codes the app reports. */
enum class ErrorCode {
    ONE_DT_PARSE_ERROR,
}

object ErrorReporter {
    @JvmStatic
    fun report(code: ErrorCode, error: Throwable?) {
    }
}
