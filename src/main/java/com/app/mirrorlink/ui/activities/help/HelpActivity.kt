/*
 * Sets up a three-page help pager with a tab strip, a display ad, a page-change callback and two
 * action buttons, all in onCreate.
 */
package com.app.mirrorlink.ui.activities.help

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayoutMediator
import androidx.viewpager2.widget.ViewPager2
import ads.AdManager
import com.app.mirrorlink.app.BaseActivity
import com.app.mirrorlink.ui.fragments.FragmentOne
import com.app.mirrorlink.ui.fragments.FragmentThree
import com.app.mirrorlink.ui.fragments.FragmentTwo
import databinding.HelpBinding
import app.help.ui.HelpClickListener
import helpui.HelpPageChangeCallback
import app.onboarding.AppInitializer
import pager.HelpPagerAdapter

class HelpActivity : BaseActivity<HelpBinding>(HelpBinding::inflate) {

    /**
     * Filled with three new fragments in each onCreate and handed to HelpPagerAdapter as the page
     * list.
     */
    val fragments = ArrayList<Fragment>()

    override fun getStatusBarAnchor(): View {
        return binding.appbar
    }

    override fun getNavigationBarAnchor(): View {
        return binding.bottom

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        fragments.add(FragmentOne())
        fragments.add(FragmentTwo())
        fragments.add(FragmentThree())

        binding.pager.adapter = HelpPagerAdapter(this, fragments)
        binding.pager.orientation = ViewPager2.ORIENTATION_HORIZONTAL

        // Attaches the tab strip to the pager and keeps both in sync.
        val tabs = binding.tabs
        val pager = binding.pager
        // Passed to TabLayoutMediator as its TabConfigurationStrategy, which the mediator calls
        // for each tab.
        val tabConfiguration = com.applovin.impl.sdk.ad.f_2(27)
        // attach() needs the pager's adapter already set, which is why the adapter is assigned
        // first; without an adapter it throws IllegalStateException.
        TabLayoutMediator(tabs, pager, tabConfiguration).attach()

        AdManager.showDisplayAd(
            AppInitializer.getCoreServices(),
            this,
            binding.adContainer,
            this,
            "MREC_Bidder_AdUnits",
            "help_activity_create",
            48,
        )
        // Registered after the adapter and tabs are in place.
        binding.pager.registerOnPageChangeCallback(HelpPageChangeCallback(this, 0))
        binding.actionButton0.setOnClickListener(HelpClickListener(this, 0))
        binding.actionButton1.setOnClickListener(HelpClickListener(this, 1))

    }


}
