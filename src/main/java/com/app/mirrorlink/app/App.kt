package com.app.mirrorlink.app

import android.app.Application
import androidx.appcompat.app.AppCompatDelegate
import androidx.work.Configuration
import app.onboarding.AppInitializer
import startup.AppStartup

/**
 * Main Application class for the Mirror Link app.
 * Handles global initialization tasks.
 */
class App : Application(), Configuration.Provider {
    override fun onCreate() {
        super.onCreate()

        // Always use the light theme
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        AppStartup.init(this)

        // This runs after AppStartup.init and after the night mode is set, on every process start.
        AppInitializer.initialize(this)
    }

    /** WorkManager is configured on demand with its defaults. */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().build()

}
