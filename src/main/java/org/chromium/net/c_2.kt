package org.chromium.net

import java.nio.channels.FileChannel

/** Gives a file channel to read from ([f]). */
interface c_2 {
    fun f(): FileChannel
}
