/*
 * Shows a searchable list of car brands under a display ad. onCreate requests the ad into
 * adContainer and wires the back button. It then fills recyclerCars from CarBrands.brands through
 * MediaListAdapter and hooks a SearchTextWatcher to the search field.
 */
package com.app.mirrorlink.ui.activities

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.adapters.MediaListAdapter
import ads.AdManager
import car.catalog.CarBrands
import clicks.ActionClickListener
import com.app.mirrorlink.app.BaseActivity
import databinding.ActivitySupportedDevicesBinding
import devicesui.SearchTextWatcher
import app.onboarding.AppInitializer

open class SupportedDevicesActivity :
    BaseActivity<ActivitySupportedDevicesBinding>(ActivitySupportedDevicesBinding::inflate) {

    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var adapterCars: MediaListAdapter

    final override fun getStatusBarAnchor(): View {
        return binding.appbar
    }

    final override fun getNavigationBarAnchor(): View {
        return binding.bottom
    }

    final override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        AdManager.showDisplayAd(
            AppInitializer.getCoreServices(),
            this,
            binding.adContainer,
            this,
            "Large_Bidder_AdUnits",
            "supported_devices_activity_create",
            48,
        )
        binding.back.setOnClickListener(ActionClickListener(this, 11))
        // A span count of 1 lays the grid out as a single column.
        val gridLayoutManager = GridLayoutManager(this, 1)
        binding.recyclerCars.setLayoutManager(gridLayoutManager)
        val carBrands = CarBrands.brands
        adapterCars = MediaListAdapter(this, carBrands)
        binding.recyclerCars.setAdapter(adapterCars)
        val searchInput = binding.searchInput
        // Added after adapterCars is assigned, so any text change the watcher sees comes once the
        // adapter exists.
        searchInput.addTextChangedListener(SearchTextWatcher(this))
    }
}
