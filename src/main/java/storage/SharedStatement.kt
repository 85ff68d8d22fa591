package storage

import androidx.sqlite.db.SupportSQLiteOpenHelper

/** The database a shared statement runs on, with the checks made before it is used. */
interface StatementDatabase {
    fun checkAccess()

    fun checkState()

    fun openHelper(): SupportSQLiteOpenHelper
}

/** A statement that is compiled once and reused. */
abstract class SharedStatement(@JvmField val database: StatementDatabase) {
    abstract fun createQuery(): String
}
