package binding

import androidx.sqlite.SQLiteStatement
import fuel.db.FuelEntity

/**
 * Binds a row to the Fuel INSERT of FuelStatementAction: id first, then the eight text columns in
 * table order (carName, date, time, location, odometer, liters, fuelPrice, amount).
 */
object FuelBinder {
    fun bind(statement: SQLiteStatement, entity: FuelEntity?) {
        val row = entity ?: return
        statement.bindLong(1, row.id.toLong())
        statement.bindText(2, row.carName)
        statement.bindText(3, row.date)
        statement.bindText(4, row.time)
        statement.bindText(5, row.location)
        statement.bindText(6, row.odometer)
        statement.bindText(7, row.liters)
        statement.bindText(8, row.fuelPrice)
        statement.bindText(9, row.amount)
    }
}
