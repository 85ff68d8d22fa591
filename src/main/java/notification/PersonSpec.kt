package notification

/** A person a notification is about. */
typealias PersonSpec = androidx.core.app.Person
