package com.app.mirrorlink.ui.activities.help

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.b1_2
import androidx.viewpager2.widget.ViewPager2
import ads.AdManager
import com.app.mirrorlink.app.BaseActivity
import com.app.mirrorlink.ui.fragments.FragmentOne
import com.app.mirrorlink.ui.fragments.FragmentThree
import com.app.mirrorlink.ui.fragments.FragmentTwo
import databinding.HelpBinding
import app.help.ui.HelpClickListener
import helpui.HelpPageChangeCallback
import mediator.TabsMediator
import observers.MediatorDataObserver
import app.onboarding.AppInitializer
import pager.HelpPagerAdapter
import tabs.PagerTabSelectedListener
import tabs.TabPageChangeCallback

class HelpActivity : BaseActivity<HelpBinding>(HelpBinding::inflate) {

    /**
     * A new activity instance starts with an empty list, and onCreate adds the three pages in the
     * order they are shown.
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

        // Must run before the tabs are attached. The adapter check below throws if the pager has
        // no adapter yet.
        binding.pager.adapter = HelpPagerAdapter(this, fragments)
        binding.pager.orientation = ViewPager2.ORIENTATION_HORIZONTAL

        // Attaches the tab strip to the pager and keeps both in sync.
        val tabs = binding.tabs
        val pager = binding.pager
        val tabConfiguration = com.applovin.impl.sdk.ad.f_2(27)
        val mediator = TabsMediator()
        mediator.tabLayout = tabs
        mediator.viewPager = pager
        mediator.tabConfiguration = tabConfiguration
        // Attaching the same mediator twice is rejected.
        if (mediator.attached) {
            throw IllegalStateException("TabLayoutMediator is already attached")
        }
        mediator.adapter = pager.adapter
        if (mediator.adapter == null) {
            throw IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter")
        }
        // Marked attached only after both checks pass, so a failed attach leaves the mediator
        // reusable.
        mediator.attached = true
        pager.b(TabPageChangeCallback(tabs))
        val tabSelectedListener = PagerTabSelectedListener(pager, 1)
        val selectedListeners = tabs.M
        // An equal listener is never added twice.
        if (!selectedListeners.contains(tabSelectedListener)) {
            selectedListeners.add(tabSelectedListener)
        }
        val dataObserver = MediatorDataObserver(mediator, 1)
        (mediator.adapter as b1_2).registerAdapterDataObserver(dataObserver)
        mediator.populateTabs()
        tabs.l(pager.currentItem, 0.0f, true, true, true)

        AdManager.showDisplayAd(
            AppInitializer.getCoreServices(),
            this,
            binding.adContainer,
            this,
            "MREC_Bidder_AdUnits",
            "help_activity_create",
            48,
        )
        // A second page callback, separate from the one that keeps the tabs in sync.
        binding.pager.b(HelpPageChangeCallback(this, 0))
        binding.actionButton0.setOnClickListener(HelpClickListener(this, 0))
        binding.actionButton1.setOnClickListener(HelpClickListener(this, 1))

    }


}
