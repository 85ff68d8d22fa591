package connection

/** A Room connection over a support SQLite database. */
typealias HelperConnection = androidx.room.driver.SupportSQLiteConnection
