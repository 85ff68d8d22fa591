package com.app.mirrorlink.app

import android.app.Application
import androidx.appcompat.app.AppCompatDelegate
import app.onboarding.AppInitializer
import startup.AppStartup

/**
 * Main Application class for the Mirror Link app.
 * Handles global initialization tasks.
 */
class App : Application(), androidx.work.b_2 {
    override fun onCreate() {
        super.onCreate()

        // Always use the light theme
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        AppStartup.init(this)

        // This runs after AppStartup.init and after the night mode is set, on every process start.
        AppInitializer.initialize(this)
    }

}
