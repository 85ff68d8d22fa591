package fueldata

import androidx.room.RoomDatabase

/**
 * Data access of the fuel log (table Fuel). As in Room's generated DAO, it keeps the database it
 * was made for: the insert, delete and list statements (fuel.db.FuelStatementAction,
 * functions.IndexedLambdaGroup) run on that database's connections.
 */
interface FuelDao {
    val database: RoomDatabase
}
