/*
 * Room database exposing FuelDao; AppDatabase_Impl supplies the implementation.
 */
package com.app.mirrorlink.ui.activities.more.fuel.db

import fueldata.FuelDao
import androidx.room.RoomDatabase

abstract class AppDatabase: RoomDatabase() {
    abstract fun getFuelDao(): FuelDao
}
