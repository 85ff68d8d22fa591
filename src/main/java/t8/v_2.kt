package t8

/** A Room database. */
typealias v_2 = androidx.room.RoomDatabase
