package functions

import androidx.sqlite.SQLiteConnection
import fuel.db.FuelEntity

/**
 * Query functions run by Room on a connection. [index] 11 reads the whole fuel log, newest entry
 * (highest id) first; FuelChartActivity observes it as LiveData on table Fuel.
 */
class IndexedLambdaGroup(private val index: Int) : (SQLiteConnection) -> List<FuelEntity> {
    override fun invoke(connection: SQLiteConnection): List<FuelEntity> {
        val statement = connection.prepare("SELECT * FROM `Fuel` ORDER BY `id` DESC")
        return statement.use {
            val columns = it.getColumnNames()
            val rows = ArrayList<FuelEntity>()
            while (it.step()) {
                rows.add(
                    FuelEntity(
                        it.getLong(columns.indexOf("id")).toInt(),
                        it.getText(columns.indexOf("carName")),
                        it.getText(columns.indexOf("date")),
                        it.getText(columns.indexOf("time")),
                        it.getText(columns.indexOf("location")),
                        it.getText(columns.indexOf("odometer")),
                        it.getText(columns.indexOf("liters")),
                        it.getText(columns.indexOf("fuelPrice")),
                        it.getText(columns.indexOf("amount"))
                    )
                )
            }
            rows
        }
    }
}
