// Stand-in for the Firebase SDK: the FirebaseApp handle Remote Config's realtime handler is built with.
package core;

public class AppHandle {
}
