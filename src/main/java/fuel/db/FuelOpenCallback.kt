/*
 * Room open delegate for a database whose only entity table is Fuel. Room calls createAllTables on
 * a fresh database, onOpen each time the database is opened to hand the connection to the
 * generated database class, and onPostMigrate after migrations. It calls onValidateSchema to
 * compare the live table with the expected columns. The identity hash passed to the base class is
 * the same string written into room_master_table, which is how Room detects later schema changes.
 */
package fuel.db

import androidx.room.util.dropFtsSyncTriggers
import androidx.room.RoomOpenDelegate as OpenCallbackBase
import androidx.room.util.TableInfo.Companion as Dimension
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection
import androidx.room.util.TableInfo.Column as ColumnInfo
import androidx.room.util.TableInfo as TableSchema
import androidx.room.RoomOpenDelegate.ValidationResult as SchemaCheck

class FuelOpenCallback(
    val database: com.app.mirrorlink.ui.activities.more.fuel.db.AppDatabase_Impl,
): OpenCallbackBase(1, "b9b75690f639f1047241f0abcc442a6e", "26089ed24455c1c5785ecffaed98533f") {
    /**
     * The column types and NOT NULL flags here must match the ColumnInfo entries in
     * onValidateSchema, or validation fails the next time the database is opened.
     */
    override fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Fuel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `carName` TEXT NOT NULL, `date` TEXT NOT NULL, `time` TEXT NOT NULL, `location` TEXT NOT NULL, `odometer` TEXT NOT NULL, `liters` TEXT NOT NULL, `fuelPrice` TEXT NOT NULL, `amount` TEXT NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b9b75690f639f1047241f0abcc442a6e')")
    }

    /**
     * Drops only Fuel; room_master_table stays in place.
     */
    override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `Fuel`"
        )
    }

    override fun onCreate(connection: SQLiteConnection) { // no-op
}

    /**
     * Hands each newly opened connection to the generated database class.
     */
    override fun onOpen(connection: SQLiteConnection) {
        database.attachConnection(connection)
    }

    override fun onPreMigrate(connection: SQLiteConnection) { // no-op
}

    /**
     * Calls Room's helper that removes FTS sync triggers after a migration; the schema created
     * here defines no FTS table.
     */
    override fun onPostMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
    }

    /**
     * Builds the expected description of Fuel, with nine columns and no foreign keys or indices,
     * and compares it with what TableInfo.read finds on the live connection.
     */
    override fun onValidateSchema(connection: SQLiteConnection): SchemaCheck {
        val _columnsFuel: MutableMap<String, ColumnInfo> = mutableMapOf()
        // id is the only column with a key position of 1, matching its role as primary key in
        // createTables.
        _columnsFuel.put("id", ColumnInfo("id", "INTEGER", true, 1, null, 1))
        _columnsFuel.put("carName", ColumnInfo("carName", "TEXT", true, 0, null, 1))
        _columnsFuel.put("date", ColumnInfo("date", "TEXT", true, 0, null, 1))
        _columnsFuel.put("time", ColumnInfo("time", "TEXT", true, 0, null, 1))
        _columnsFuel.put("location", ColumnInfo("location", "TEXT", true, 0, null, 1))
        _columnsFuel.put("odometer", ColumnInfo("odometer", "TEXT", true, 0, null, 1))
        _columnsFuel.put("liters", ColumnInfo("liters", "TEXT", true, 0, null, 1))
        _columnsFuel.put("fuelPrice", ColumnInfo("fuelPrice", "TEXT", true, 0, null, 1))
        _columnsFuel.put("amount", ColumnInfo("amount", "TEXT", true, 0, null, 1))
        val _foreignKeysFuel: MutableSet<TableSchema.ForeignKey> = mutableSetOf()
        val _indicesFuel: MutableSet<TableSchema.Index> = mutableSetOf()
        val _infoFuel: TableSchema = TableSchema("Fuel", _columnsFuel, _foreignKeysFuel, _indicesFuel)
        val _existingFuel: TableSchema = Dimension.read(connection, "Fuel")
        // On a mismatch the result carries both descriptions, so a missing column or changed type
        // can be seen side by side.
        if (!_infoFuel.equals(_existingFuel)) {
            return SchemaCheck(false,
                "Fuel(com.app.mirrorlink.ui.activities.more.fuel.db.Fuel).\n" +
                        " Expected:\n" + _infoFuel + "\n" +
                        " Found:\n" + _existingFuel)
        }
        // The schema matches, so the result is valid with no message.
        return SchemaCheck(true, null)
    }

}
