package dash

/**
 * One base address a stream can be fetched from: its service [location], its [priority] (lower is
 * preferred) and its [weight] among addresses of equal priority.
 */
class BaseAddress(
    @JvmField val location: String,
    @JvmField val priority: Int,
    @JvmField val weight: Int,
)
