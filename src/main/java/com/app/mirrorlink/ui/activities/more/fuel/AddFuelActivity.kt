/*
 * Lets the user enter a fuel record. onCreate shows a display ad and points the back and save
 * buttons at AddFuelClickListener, which tells them apart by index 0 and 1. It then builds the
 * Room database "fuel-db" and fills the date field with today's date. The database is held from
 * onCreate until onDestroy closes it.
 */
package com.app.mirrorlink.ui.activities.more.fuel

import android.os.Bundle
import android.view.View
import ads.AdManager
import com.app.mirrorlink.app.BaseActivity
import com.app.mirrorlink.ui.activities.more.fuel.db.AppDatabase
import androidx.room.Room
import databinding.ActivityAddFuelBinding
import app.coroutine.AddFuelBindingInflater
import app.coroutine.AddFuelClickListener
import app.onboarding.AppInitializer
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

open class AddFuelActivity : BaseActivity<ActivityAddFuelBinding>(AddFuelBindingInflater) {

    lateinit var database: AppDatabase

  final override val isEdgeToEdgeEnabled = false
  final override fun getStatusBarAnchor(): View? = binding.statusBarAnchor
  final override fun getNavigationBarAnchor(): View? = binding.navigationBarAnchor

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)



        AdManager.showDisplayAd(AppInitializer.getCoreServices(),this,binding.adContainer,this,"Large_Bidder_AdUnits","add_fuel_activity_create")

        binding.backButton.setOnClickListener(AddFuelClickListener(this, DEFAULT_INDEX))

        database = Room.databaseBuilder(applicationContext, AppDatabase::class.java, "fuel-db").build()

        // Day and month are zero-padded, so the fifth day of the third month shows as 05/03
        // followed by the four-digit year.
        val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        val currentDate = dateFormat.format(Date())

        binding.dateText.setText(currentDate)

        binding.saveButton.setOnClickListener(
            AddFuelClickListener(
                this,
                1
            )
        )


    }

    override fun onDestroy() {
        // The guard avoids reading the lateinit property, which would throw, if onCreate never got
        // as far as building the database.
        if (::database.isInitialized) database.close()
        super.onDestroy()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
