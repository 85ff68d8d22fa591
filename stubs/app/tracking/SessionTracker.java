// Stand-in for the Singular SDK's instance handle passed to its response checks; the SDK is not a dependency.
package app.tracking;

public class SessionTracker {
}
