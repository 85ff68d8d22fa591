package je

import okio.Path

/** Resource file system helpers, by their compiled names. */
object e_2 {
    /** Whether a resource at [path] is listed: compiled classes (.class) are left out. */
    @JvmStatic
    fun q(path: Path): Boolean = !path.name.endsWith(".class", ignoreCase = true)
}
