package com.app.mirrorlink.ui.activities.more.fuel.db

import fueldata.FuelDao
import fueldata.FuelOpenDelegate
import lambdas.CapturingLambdaGroup
import n5.e_2
import t8.i_2
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import kotlin.reflect.KClass

class AppDatabase_Impl : AppDatabase() {

  /**
   * Kotlin's default lazy is synchronized, so the DAO is built on the first getFuelDao call and
   * that one instance is shared by all callers.
   */
  private val fuelDaoLazy: Lazy<Any?> =
    lazy(CapturingLambdaGroup(this, 14))

  override fun d(map: LinkedHashMap<*, *>): List<Any> {
    return ArrayList()
  }

  /**
   * "Fuel" must stay in step with the table name FuelChartActivity watches for changes.
   */
  override fun e(): i_2 {
    return i_2(
      this,
      LinkedHashMap(),
      LinkedHashMap(),
      "Fuel")
  }

  override fun f(): e_2 {
    return FuelOpenDelegate(this)
  }

  override fun l(): Set<Any> {
    return LinkedHashSet()
  }

  override fun m(): LinkedHashMap<KClass<*>, List<KClass<*>>> {
    val fuelDaoToImpl = LinkedHashMap<KClass<*>, List<KClass<*>>>()

    fuelDaoToImpl[FuelDao::class] = emptyList()
    return fuelDaoToImpl
  }

  override fun getFuelDao(): FuelDao = fuelDaoLazy.value as FuelDao
}
