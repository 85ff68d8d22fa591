package openhelper

/** A support SQLite open helper. */
typealias DatabaseOpenHelper = androidx.sqlite.db.SupportSQLiteOpenHelper
