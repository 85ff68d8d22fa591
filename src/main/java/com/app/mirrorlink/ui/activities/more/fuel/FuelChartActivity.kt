package com.app.mirrorlink.ui.activities.more.fuel

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import ads.AdManager
import com.app.mirrorlink.app.BaseActivity
import com.app.mirrorlink.ui.activities.more.fuel.db.AppDatabase
import androidx.room.Room
import databinding.ActivityFuelChartBinding
import app.coroutine.FuelChartBindingInflater
import app.coroutine.FuelChartCallback
import app.coroutine.FuelChartClickListener
import app.coroutine.FuelChartObserver
import app.coroutine.FuelListAdapter
import functions.IndexedLambdaGroup
import fuel.db.FuelEntity
import app.coroutine.SuspendBlock
import app.onboarding.AppInitializer
import androidx.room.InvalidationTracker

open class FuelChartActivity : BaseActivity<ActivityFuelChartBinding>(FuelChartBindingInflater) {

    lateinit var db: AppDatabase
    internal lateinit var adapter: FuelListAdapter

  final override val isEdgeToEdgeEnabled = false
  final override fun getStatusBarAnchor(): View? = binding.statusBarAnchor
    final override fun getNavigationBarAnchor(): View? = binding.navigationBarAnchor

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AdManager.showDisplayAd(AppInitializer.getCoreServices(),this,binding.adContainer,this,"Large_Bidder_AdUnits","fuel_chart_activity_create")


        binding.backButton.setOnClickListener(FuelChartClickListener(this, DEFAULT_POSITION))

        binding.addButton.setOnClickListener(FuelChartClickListener(this, 1))

    }

    /**
     * The database is opened on the first resume; a fresh adapter and the observation are set up
     * on every resume, so the list is rebuilt each time this screen comes back.
     */
    final override fun onResume() {
        super.onResume()


        // Same "fuel-db" name as AddFuelActivity, so both screens read and write one store.
        if (!::db.isInitialized) {
            db = Room.databaseBuilder(applicationContext, AppDatabase::class.java, "fuel-db").build()
        }

        val linearLayoutManager = LinearLayoutManager(this)
        binding.fuelList.layoutManager = linearLayoutManager

        // set adapter
        adapter = FuelListAdapter(FuelChartCallback(this, DEFAULT_POSITION))

        binding.fuelList.adapter = adapter

        // fetch from database
        val invalidationTracker: InvalidationTracker = db.getFuelDao().database.invalidationTracker
        // Only changes to this table recompute the list. The name must stay equal to the "Fuel"
        // that AppDatabase_Impl passes to InvalidationTracker.
        val tableNames = arrayOf("Fuel")
        val computeFunction = IndexedLambdaGroup(11)
        val liveData = invalidationTracker.createLiveData(tableNames, false, computeFunction)
        // The callback gets 1 here and DEFAULT_POSITION for the adapter, so one callback class
        // serves both roles.
        val observer = FuelChartObserver(FuelChartCallback(this, 1))

        // observe the query for as long as this activity's lifecycle is not destroyed
        // Nothing is registered once the lifecycle is DESTROYED, so no observer is tied to a
        // finished screen.
        if (lifecycle.currentState != Lifecycle.State.DESTROYED) {
            liveData.observe(this, observer)
        }


    }

    /**
     * Deletes one fuel row: runs the delete body (SuspendBlock case 0, a write transaction on
     * this screen's database) in the calling coroutine. The observed list then drops the row.
     */
    suspend fun deleteFuel(fuel: FuelEntity) {
        (SuspendBlock(this, fuel, null, 0) as suspend (Any?) -> Any?).invoke(null)
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
