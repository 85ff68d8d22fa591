package ab

/** How a cache may be used: read and write, read only, write only, or not at all. */
enum class b_2 { ENABLED, READ_ONLY, WRITE_ONLY, DISABLED }
