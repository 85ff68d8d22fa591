package fuel.db

import androidx.room.RoomDatabase
import fueldata.FuelDao

/**
 * The FuelDao that AppDatabase_Impl builds once, on the first getFuelDao call.
 */
class FuelDaoImpl(override val database: RoomDatabase) : FuelDao
