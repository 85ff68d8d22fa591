package c9

/** A prepared SQL statement (androidx.sqlite's SQLiteStatement, under its compiled name). */
typealias c_2 = androidx.sqlite.SQLiteStatement
