package fuel.db

import com.bumptech.glide.e_2
import opening.OpenCallbackBase
import schema.Dimension
import sqlexec.SqlExec
import sqlite.SQLiteConnection
import tableinfo.ColumnInfo
import tableinfo.TableSchema
import validation.SchemaCheck

class FuelOpenCallback(
    val database: com.app.mirrorlink.ui.activities.more.fuel.db.AppDatabase_Impl,
): OpenCallbackBase(1, "b9b75690f639f1047241f0abcc442a6e", "26ca07da8bc292ce6a914b720ae5d522") {
    override fun createTables(connection: SQLiteConnection) {
        // Every column except id is non-null TEXT, including the numeric ones. An id left to
        // AUTOINCREMENT gets a new value.
        SqlExec.execute(connection, "CREATE TABLE IF NOT EXISTS `Fuel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `carName` TEXT NOT NULL, `date` TEXT NOT NULL, `time` TEXT NOT NULL, `location` TEXT NOT NULL, `odometer` TEXT NOT NULL, `liters` TEXT NOT NULL, `fuelPrice` TEXT NOT NULL, `amount` TEXT NOT NULL)")
        SqlExec.execute(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // The fixed row id 42 together with INSERT OR REPLACE keeps exactly one hash row.
        SqlExec.execute(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b9b75690f639f1047241f0abcc442a6e')")
    }

    override fun dropTables(connection: SQLiteConnection) {
        // Only Fuel is dropped, and room_master_table stays.
        SqlExec.execute(connection, "DROP TABLE IF EXISTS `Fuel`"
        )
    }

    override fun onCreate(connection: SQLiteConnection) { // no-op
}

    override fun onOpen(connection: SQLiteConnection) {
        // The database receives each connection as it opens.
        database.attachConnection(connection)
    }

    override fun beforeMigrate(connection: SQLiteConnection) { // no-op
}

    override fun afterMigrate(connection: SQLiteConnection) {
        e_2.m(connection)
    }

    override fun validateSchema(connection: SQLiteConnection): SchemaCheck {
        val _columnsFuel: MutableMap<String, ColumnInfo> = mutableMapOf()
        // id is the only column with a first argument of 1, matching its role as primary key in
        // createTables.
        _columnsFuel.put("id", ColumnInfo(1, "id", "INTEGER", null, true, 1))
        _columnsFuel.put("carName", ColumnInfo(0, "carName", "TEXT", null, true, 1))
        _columnsFuel.put("date", ColumnInfo(0, "date", "TEXT", null, true, 1))
        _columnsFuel.put("time", ColumnInfo(0, "time", "TEXT", null, true, 1))
        _columnsFuel.put("location", ColumnInfo(0, "location", "TEXT", null, true, 1))
        _columnsFuel.put("odometer", ColumnInfo(0, "odometer", "TEXT", null, true, 1))
        _columnsFuel.put("liters", ColumnInfo(0, "liters", "TEXT", null, true, 1))
        _columnsFuel.put("fuelPrice", ColumnInfo(0, "fuelPrice", "TEXT", null, true, 1))
        _columnsFuel.put("amount", ColumnInfo(0, "amount", "TEXT", null, true, 1))
        val _foreignKeysFuel: MutableSet<Any> = mutableSetOf()
        val _indicesFuel: MutableSet<Any> = mutableSetOf()
        val _infoFuel: TableSchema = TableSchema("Fuel", _columnsFuel, _foreignKeysFuel, _indicesFuel)
        // The expected layout is compared against what Dimension.read returns for the live Fuel
        // table.
        val _existingFuel: TableSchema = Dimension.read(connection, "Fuel")
        // Any difference in columns, foreign keys or indices fails the check. The message shows
        // both layouts.
        if (!_infoFuel.equals(_existingFuel)) {
            return SchemaCheck(false,
                "Fuel(com.app.mirrorlink.ui.activities.more.fuel.db.Fuel).\n" +
                        " Expected:\n" + _infoFuel + "\n" +
                        " Found:\n" + _existingFuel)
        }
        return SchemaCheck(true, null)
    }

}
