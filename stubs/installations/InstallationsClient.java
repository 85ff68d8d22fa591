// Stand-in for the Firebase Installations SDK: the installations client Remote Config is built with.
package installations;

public class InstallationsClient {
    /** There is no installations service, so no id is ever issued. */
    public com.google.android.gms.tasks.Task<String> getId() {
        return com.google.android.gms.tasks.Tasks.forException(new IllegalStateException("Firebase Installations is not available"));
    }

    /** There is no installations service, so no auth token is ever issued. */
    public com.google.android.gms.tasks.Task<Object> getToken() {
        return com.google.android.gms.tasks.Tasks.forException(new IllegalStateException("Firebase Installations is not available"));
    }
}
