// Stand-in for Firebase Crashlytics: the app settings fetched at start-up (never fetched here).
package settings;

public class AppSettings {
}
