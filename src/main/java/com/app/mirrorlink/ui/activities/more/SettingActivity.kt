/*
 * Settings menu screen: it applies the saved language, requests an ad and routes ten clickable
 * views to SettingClickListener, each with its own index from 0 to 9. The listener decides what
 * each index does, so the index passed here is the only link between a view and its action.
 */
package com.app.mirrorlink.ui.activities.more

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import databinding.ActivitySettingBinding
import app.ui.bindings.SettingBindingInflater
import app.ui.bindings.SettingClickListener
import com.app.mirrorlink.app.BaseActivity
import ads.AdManager
import adloader.AdLoader
import java.util.Locale

@SuppressLint("UseKtx")
class SettingActivity : BaseActivity<ActivitySettingBinding>(SettingBindingInflater) {

    /**
     * Uses the same lookup as CustomerSupportActivity: key "language" in "Mirror_Link_Pref",
     * defaulting to "en". Renaming the key or the preferences file means changing both activities.
     */
    override fun attachBaseContext(newBase: Context?) {
        val updatedContext = newBase?.let {
            val prefs = it.getSharedPreferences("Mirror_Link_Pref", MODE_PRIVATE)
            val lang = prefs.getString("language", null) ?: "en"
            val locale = Locale(lang)
            Locale.setDefault(locale)

            val config = it.resources.configuration
            config.setLocale(locale)
            it.createConfigurationContext(config)
        }
        super.attachBaseContext(updatedContext)
    }

    override fun getStatusBarAnchor(): View? = binding.inHeader

    /**
     * The ad placeholder, not the root, is the view given as the navigation bar anchor here.
     */
    override fun getNavigationBarAnchor(): View? = binding.adplaceholder

    override val isEdgeToEdgeEnabled=false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AdLoader.showAd(AdManager.getInstance(),this,binding.adplaceholder,this,"Large_Bidder_AdUnits","setting_activity_create",
            48)

        // Each index must stay unique, and swapping two numbers swaps the actions. The text and
        // icon pairs get separate indexes: btnDaily and ivDaily get 3 and 4, btnSupport and
        // ivSupport get 7 and 8.
        binding.btnTitle.setOnClickListener(SettingClickListener(this,0))
        binding.tvLanguageSelect.setOnClickListener(SettingClickListener(this,1))
        binding.btnRate.setOnClickListener(SettingClickListener(this,2))
        binding.btnDaily.setOnClickListener(SettingClickListener(this,3))
        binding.ivDaily.setOnClickListener(SettingClickListener(this,4))
        binding.btnGuids.setOnClickListener(SettingClickListener(this,5))
        binding.btnTroubleshoot.setOnClickListener(SettingClickListener(this,6))
        binding.btnSupport.setOnClickListener(SettingClickListener(this,7))
        binding.ivSupport.setOnClickListener(SettingClickListener(this,8))
        binding.ivMoreApps.setOnClickListener(SettingClickListener(this,9))

    }

    companion object {
        /** Read by every SettingClickListener action before it runs; the value is not used. */
        const val defaultValue = 0
    }

}
