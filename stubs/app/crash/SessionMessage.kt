// Stand-in for a Crashlytics report (firebase-crashlytics); Crashlytics does not run here.
package app.crash

/** A crash report: its [fields] by JSON name. */
class SessionMessage(@JvmField val fields: Map<String, Any?>)
