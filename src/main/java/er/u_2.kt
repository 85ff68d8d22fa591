package er

/** A local date and time, by its compiled name. */
typealias u_2 = kotlinx.datetime.LocalDateTime
