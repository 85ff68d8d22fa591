package e9

/** A SQLite database. */
typealias c_2 = androidx.sqlite.db.SupportSQLiteDatabase
