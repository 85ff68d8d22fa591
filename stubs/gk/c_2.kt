// Stand-in for Firebase Crashlytics' stack-trace trimming strategy type (its compiled name); the SDK is not a dependency.
package gk

/** Shortens a stack trace before it is stored ([j] returns the frames kept). */
interface c_2 {
    fun j(elements: Array<StackTraceElement>): Array<StackTraceElement>
}
