package d9

import androidx.sqlite.db.SupportSQLiteOpenHelper

/** A factory of database open helpers ([f] creates one from its configuration). */
interface b_2 {
    fun f(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper
}
