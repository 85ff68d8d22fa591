package com.app.mirrorlink.ui.activities.more.fuel

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.i0_2
import androidx.lifecycle.j0_2
import androidx.lifecycle.k0_2
import androidx.recyclerview.widget.LinearLayoutManager
import ads.AdManager
import com.app.mirrorlink.app.BaseActivity
import com.app.mirrorlink.ui.activities.more.fuel.db.AppDatabase
import com.bumptech.glide.e_2
import databinding.ActivityFuelChartBinding
import app.coroutine.FuelChartBindingInflater
import app.coroutine.FuelChartCallback
import app.coroutine.FuelChartClickListener
import app.coroutine.FuelChartObserver
import app.coroutine.FuelListAdapter
import functions.IndexedLambdaGroup
import n5.n_2
import r.c_2
import r.f_2
import app.onboarding.AppInitializer
import t8.i_2
import t8.v_2
import t8.y_2

open class FuelChartActivity : BaseActivity<ActivityFuelChartBinding>(FuelChartBindingInflater) {

    lateinit var db: AppDatabase
    lateinit var adapter: FuelListAdapter

  final override fun isEdgeToEdgeEnabled(): Boolean = false
  final override fun getStatusBarAnchor(): View? = binding.statusBarAnchor
    final override fun getNavigationBarAnchor(): View? = binding.navigationBarAnchor

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AdManager.showDisplayAd(AppInitializer.getCoreServices(),this,binding.adContainer,this,"Large_Bidder_AdUnits","fuel_chart_activity_create")


        binding.backButton.setOnClickListener(FuelChartClickListener(this, DEFAULT_POSITION))

        binding.addButton.setOnClickListener(FuelChartClickListener(this, 1))

    }

    /**
     * The database, a fresh adapter and the observation are set up on every resume rather than
     * once in onCreate, so the list is rebuilt each time this screen comes back.
     */
    final override fun onResume() {
        super.onResume()


        // Same "fuel-db" name as AddFuelActivity, so both screens read and write one store.
        db = e_2.l(applicationContext, AppDatabase::class.java, "fuel-db").b()

        val linearLayoutManager = LinearLayoutManager(this)
        binding.fuelList.layoutManager = linearLayoutManager

        // set adapter
        adapter = FuelListAdapter(FuelChartCallback(this, DEFAULT_POSITION))

        binding.fuelList.adapter = adapter

        // fetch from database
        val invalidationTracker: i_2 = db.getFuelDao().database.i()
        // Only changes to this table recompute the list. The name must stay equal to the "Fuel"
        // that AppDatabase_Impl passes to i_2.
        val tableNames = arrayOf("Fuel")
        val computeFunction = IndexedLambdaGroup(11)
        invalidationTracker.b.g(tableNames)
        val container: n_2 = invalidationTracker.g
        val liveData = y_2(container.c as v_2, container, tableNames, computeFunction)
        // The callback gets 1 here and DEFAULT_POSITION for the adapter, so one callback class
        // serves both roles.
        val observer = FuelChartObserver(FuelChartCallback(this, 1))

        // observe the query for as long as this activity's lifecycle is not destroyed
        k0_2.a("observe")
        // Nothing is registered once the lifecycle is DESTROYED, so no observer is tied to a
        // finished screen.
        if (lifecycle.currentState != Lifecycle.State.DESTROYED) {
            val boundObserver = i0_2(liveData, this, observer)
            val observers: f_2 = liveData.b
            // An observer already present keeps its existing entry. Otherwise a new entry is
            // linked after observers.c, the count e grows by one, and an empty list gets it as
            // both b and c.
            val existing: c_2? = observers.a(observer)
            var previous: Any? = null
            if (existing != null) {
                previous = existing.c
            } else {
                val entry = c_2(observer, boundObserver)
                observers.e++
                val last: c_2? = observers.c
                if (last == null) {
                    observers.b = entry
                    observers.c = entry
                } else {
                    last.d = entry
                    entry.e = last
                    observers.c = entry
                }
            }
            // A repeat registration is accepted only if bound to this same activity, and throws
            // otherwise. The lifecycle observer is added only for a newly stored entry, so it is
            // never added twice.
            val wrapper = previous as j0_2?
            if (wrapper != null && !wrapper.c(this)) {
                throw IllegalArgumentException("Cannot add the same observer with different lifecycles")
            }
            if (wrapper == null) {
                lifecycle.addObserver(boundObserver)
            }
        }


    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
