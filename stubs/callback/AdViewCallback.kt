// Stand-in for Firebase Crashlytics' cached-settings store: the file settings are cached in.
package callback

import java.io.File

class AdViewCallback(@JvmField val file: File)
