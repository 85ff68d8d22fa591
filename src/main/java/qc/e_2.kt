package qc

import java.security.MessageDigest

/** A cache key (Glide's Key), by its compiled name: [b] adds the key's bytes to a disk-cache digest. */
interface e_2 {
    fun b(digest: MessageDigest)
}
