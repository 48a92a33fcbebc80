package com.game.matrix_crazygame

import android.app.Application
import android.content.Context

/**
 * Keeps the application context for the helpers that have none of their own (PrefUtil,
 * IntentUtil).
 */
class CrazyGameApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // This is the application context, so holding it statically keeps no activity alive.
        context = applicationContext
    }

    companion object {
        lateinit var context: Context
            private set
    }
}
