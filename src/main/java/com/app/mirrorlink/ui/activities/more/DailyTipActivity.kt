/*
 * Lists seven fixed tips in a vertical RecyclerView after requesting an ad and wiring the back
 * button. Tip text is read with getString once in onCreate, so it follows the resources of this
 * activity's context and does not change until the activity is recreated.
 */
package com.app.mirrorlink.ui.activities.more

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.mirrorlink.databinding.ActivityDailyTipBinding as DailyTipBinding
import app.ui.bindings.DailyTipBindingInflater
import listeners.BackClickListener
import ads.AdManager
import adloader.AdLoader
import com.app.mirrorlink.app.BaseActivity
import com.mirror.link.screenmirroringforcar.mirrorlink.screenmirroring.miracast.wireless.connection.casttocar.R
import tips.DailyTipAdapter
import tips.DailyTipItem

class DailyTipActivity : BaseActivity<DailyTipBinding>(DailyTipBindingInflater) {

    override fun getStatusBarAnchor(): View? = binding.inHeader

    override fun getNavigationBarAnchor(): View? = binding.inBanner

    override val isEdgeToEdgeEnabled=false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AdLoader.showAd(AdManager.getInstance(),this,binding.adPlaceholder,this,"Large_Bidder_AdUnits","daily_tip_activity_create",
            48)
        binding.ivBack.setOnClickListener(BackClickListener(this, 26))
        // List order is display order. Adding a tip takes a new string resource and a new
        // DailyTipItem here; the adapter gets whatever this list holds.
        val dailyTips = listOf(
            DailyTipItem(getString(R.string.tip1)),
            DailyTipItem(getString(R.string.tip2)),
            DailyTipItem(getString(R.string.tip3)),
            DailyTipItem(getString(R.string.tip4)),
            DailyTipItem(getString(R.string.tip5)),
            DailyTipItem(getString(R.string.tip6)),
            DailyTipItem(getString(R.string.tip7))
        )

        // LinearLayoutManager defaults to vertical, so each tip is one row under the previous one.
        binding.rvDailyTips.layoutManager = LinearLayoutManager(this)
        binding.rvDailyTips.adapter = DailyTipAdapter(dailyTips)
    }
}
