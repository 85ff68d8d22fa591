package y8

import androidx.room.util.TableInfo

/*
 * Room's table descriptions by their compiled names, built in the argument order the schema checks
 * use, over Room's own TableInfo.
 */

/** A column: its place in the primary key ([primaryKeyPosition], 0 outside it), name, type, default, NOT NULL, and where it was declared. */
class d_2(primaryKeyPosition: Int, name: String, type: String, defaultValue: String?, notNull: Boolean, createdFrom: Int) {
    @JvmField
    val column = TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom)
}

/** A foreign key. */
typealias e_2 = TableInfo.ForeignKey

/** A non-unique index named [name] over [columns]. */
class f_2(name: String, columns: List<String>) {
    @JvmField
    val index = TableInfo.Index(name, false, columns)
}

/** A table's description; equal when Room's descriptions are. */
class g_2(@JvmField val info: TableInfo) {
    constructor(name: String, columns: Map<String, d_2>, foreignKeys: Set<e_2>, indices: Set<f_2>) : this(
        TableInfo(name, columns.mapValues { it.value.column }, foreignKeys, indices.mapTo(HashSet()) { it.index })
    )

    override fun equals(other: Any?): Boolean = other is g_2 && info == other.info

    override fun hashCode(): Int = info.hashCode()

    override fun toString(): String = info.toString()

    companion object {
        /** The description of table [name] as [db] holds it. */
        @JvmStatic
        fun a(db: androidx.sqlite.db.SupportSQLiteDatabase, name: String): g_2 = g_2(TableInfo.read(db, name))
    }
}
