package com.app.mirrorlink.ui.activities.more.fuel.db

import fueldata.FuelDao
import androidx.room.RoomDatabase as v_2

/**
 * AppDatabase_Impl extends this and supplies getFuelDao.
 */
abstract class AppDatabase: v_2() {
    abstract fun getFuelDao(): FuelDao
}
