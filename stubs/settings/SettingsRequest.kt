// Stand-in for Firebase Crashlytics' settings request: the installation id the settings are asked for.
package settings

class SettingsRequest(@JvmField val instanceId: String)
