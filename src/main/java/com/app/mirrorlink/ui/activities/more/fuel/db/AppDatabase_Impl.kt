/*
 * Implements the Room database for the single table Fuel. CapturingLambdaGroup builds the DAO
 * lazily on the first getFuelDao call. Opening goes through FuelOpenCallback, and attachConnection
 * hands each opened connection to the invalidation tracker created here. No auto-migrations or
 * type converters are declared.
 */
package com.app.mirrorlink.ui.activities.more.fuel.db

import fueldata.FuelDao
import fuel.db.FuelOpenCallback as FuelOpenDelegate
import lambdas.CapturingLambdaGroup
import androidx.room.RoomOpenDelegate
import androidx.room.InvalidationTracker
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import kotlin.reflect.KClass

class AppDatabase_Impl : AppDatabase() {

  /**
   * Kotlin's default lazy is synchronized, so concurrent first calls still produce a single DAO
   * instance.
   */
  private val fuelDaoLazy: Lazy<Any?> =
    lazy(CapturingLambdaGroup(this, 14))

  override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    return ArrayList()
  }

  /**
   * The two empty maps mean there are no shadow tables and no views, so "Fuel" is the only table
   * tracked.
   */
  override fun createInvalidationTracker(): InvalidationTracker {
    return InvalidationTracker(
      this,
      LinkedHashMap(),
      LinkedHashMap(),
      "Fuel")
  }

  override fun createOpenDelegate(): RoomOpenDelegate {
    return FuelOpenDelegate(this)
  }

  override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    return LinkedHashSet()
  }

  override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val fuelDaoToImpl = LinkedHashMap<KClass<*>, List<KClass<*>>>()

    // FuelDao is mapped to an empty list because it needs no type converter classes.
    fuelDaoToImpl[FuelDao::class] = emptyList()
    return fuelDaoToImpl
  }

  override fun getFuelDao(): FuelDao = fuelDaoLazy.value as FuelDao

  /**
   * Empties table Fuel (not the Room bookkeeping tables).
   */
  override fun clearAllTables() {
    super.performClear(false, "Fuel")
  }

  /**
   * Called by the open delegate for each opened connection, so table changes reach the
   * invalidation tracker (and the LiveData FuelChartActivity observes).
   */
  fun attachConnection(connection: SQLiteConnection) {
    internalInitInvalidationTracker(connection)
  }
}
