package t8

/** The outcome of a Room schema check. */
typealias z_2 = androidx.room.RoomOpenHelper.ValidationResult
