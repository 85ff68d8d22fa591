/*
 * Language picker shown beside an ad. onCreate shows a loading view, hides both buttons and queues
 * a TaskRunner to run three seconds later. It lists LanguageCatalog.languages and preselects the
 * code saved under "language" in the "Mirror_Link_Pref" preferences. Both buttons go to
 * LanguageClickListener, told apart by index 0 and 1. applyLanguage saves the choice, applies it
 * app-wide, opens the next screen and finishes.
 */
package com.app.mirrorlink.ui.activities.more.language

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ads.AdManager
import com.app.mirrorlink.app.BaseActivity
import com.app.mirrorlink.ui.activities.help.HelpActivity
import com.app.mirrorlink.ui.activities.home.HomeActivity
import databinding.ActivityLanguagesBinding
import androidx.appcompat.app.AppCompatDelegate
import languages.LanguageAdapter
import languages.LanguageCatalog
import languages.LanguageClickListener
import languages.LanguagesBindingInflater
import app.onboarding.AppInitializer
import app.tasks2.TaskRunner
import androidx.core.os.LocaleListCompat

open class LanguagesActivity : BaseActivity<ActivityLanguagesBinding>(LanguagesBindingInflater) {

    lateinit var adapterLanguage: LanguageAdapter

  final override val isEdgeToEdgeEnabled = false
  final override fun getStatusBarAnchor(): View? = binding.statusBarAnchor
  final override fun getNavigationBarAnchor(): View? = binding.navigationBarAnchor

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        AdManager.showDisplayAd(AppInitializer.getCoreServices(),this,binding.adContainer,this,"LANG_Bidder_AdUnits","languages_activity_create")


        binding.loadingView.visibility = View.VISIBLE
        binding.continueButton.visibility = View.GONE
        binding.confirmButton.visibility = View.GONE
        // Nothing in onCreate shows the buttons again; the TaskRunner is posted on the root view
        // to run 3000 ms later.
        binding.root.postDelayed(
           TaskRunner(this, 15), 3000
        )

        binding.languageList.layoutManager = LinearLayoutManager(
            /* context = */ this, /* orientation = */
            RecyclerView.VERTICAL, /* reverseLayout = */ false
        )

        adapterLanguage = LanguageAdapter(LanguageCatalog.languages)


        // Get the saved language code
        val sharedPreferences =
            getSharedPreferences("Mirror_Link_Pref", MODE_PRIVATE)

        // Falls back to "en" when no language has been saved yet.
        val getLangCode = sharedPreferences.getString("language", null) ?: "en"


        // indexOfFirst returns -1 when nothing matches, which equals RecyclerView.NO_POSITION, so
        // the check below skips unknown codes.
        val getLangIndex = adapterLanguage.items.indexOfFirst { it.code == getLangCode}

        if (getLangIndex != RecyclerView.NO_POSITION) {
            val previousPosition = adapterLanguage.selectedPosition
            adapterLanguage.selectedPosition = getLangIndex
            // Both rows are notified so the old one redraws unselected and the new one selected.
            // With a saved match at index 3 and selectedPosition 0, rows 0 and 3 rebind.
            adapterLanguage.notifyItemChanged(previousPosition)
            adapterLanguage.notifyItemChanged(getLangIndex)
        }



        binding.languageList.adapter = adapterLanguage

        binding.continueButton.setOnClickListener(
            LanguageClickListener(
                this,
                0
            )
        )


        binding.confirmButton.setOnClickListener(
            LanguageClickListener(
                this,
                1
            )
        )
    }

    /**
     * Reads the selected row and stores its code and catalog index. It then switches the app
     * locales, starts the next screen and finishes.
     */
    fun applyLanguage() {

        val languageItem = adapterLanguage.items[adapterLanguage.selectedPosition]
        val languageCode = languageItem.code
        // Position of the same code in the catalog, stored below as "selectedRadioButton". It is
        // -1 when the code is absent, and then nothing is stored.
        val languageIndex = LanguageCatalog.languages.indexOfFirst { it.code == languageCode }


        if (languageCode.isNotEmpty()) {
            val sharedPreferences = getSharedPreferences("Mirror_Link_Pref", MODE_PRIVATE)
            val editor = sharedPreferences.edit()
            editor.putString("language", languageCode).apply()
            editor.apply()
        }

        // Save the selected radio button ID to SharedPreferences
        if (languageIndex != -1) {
            val sharedPreferences = getSharedPreferences("Mirror_Link_Pref", MODE_PRIVATE)
            val editor = sharedPreferences.edit()
            editor.putInt("selectedRadioButton", languageIndex).apply()
            editor.apply()
        }

        // Apply the chosen locale to the whole app
        val locales: LocaleListCompat = if (languageCode.isBlank()) {
            LocaleListCompat.getEmptyLocaleList()
        } else {
            LocaleListCompat.forLanguageTags(languageCode)
        }
        AppCompatDelegate.setApplicationLocales(locales)

         val preferences =  getSharedPreferences("Mirror_Link_Pref", MODE_PRIVATE)

         // Show the help screen until the first run has been completed
         if (preferences.getBoolean("first.run.", false)) {
            val intent = Intent(this, HomeActivity::class.java)
            // These two flags clear the existing task, so HomeActivity becomes its only activity
            // and Back cannot return here.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
         } else {
             startActivity(Intent(this, HelpActivity::class.java))
         }

        // Finishing in both branches keeps this screen off the back stack.
        finish()


    }

    companion object{
        const val DEFAULT_INDEX = 0
    }
}
