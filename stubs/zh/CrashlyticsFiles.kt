// Stand-in for Firebase Crashlytics' file store and report persistence (their compiled names); the SDK is not a dependency, so the directories stay empty.
package zh

import java.io.File

/** Crashlytics' directories: [c] the root, [e] sessions, [f] reports, [g] priority reports. */
class c_2(
    @JvmField val c: Any?,
    @JvmField val e: Any?,
    @JvmField val f: Any?,
    @JvmField val g: Any?,
) {
    companion object {
        /** The files of a listing, empty when the listing failed (null). */
        @JvmStatic
        fun e(files: Array<File>?): List<File> = files?.toList() ?: emptyList()
    }
}

/** Stored crash reports; [b] is the file store they are kept in. */
class a_2(@JvmField val b: c_2) {
    companion object {
        /** Deletes [files]. */
        @JvmStatic
        fun a(files: List<File>) {
            for (file in files) {
                file.delete()
            }
        }
    }
}
