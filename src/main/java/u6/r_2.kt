package u6

import java.util.concurrent.atomic.AtomicLong

/** What is known of a media load when an event about it is sent: its [id], each new one the next. */
class r_2 {
    @JvmField
    val id: Long = a.getAndIncrement()

    companion object {
        /** The id counter. */
        @JvmField
        val a = AtomicLong()
    }
}
