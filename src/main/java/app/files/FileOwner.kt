package app.files

import java.io.File

/** Owns the files under [root]. */
class FileOwner(@JvmField val root: File)
