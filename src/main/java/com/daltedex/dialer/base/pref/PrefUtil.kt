/*
 * Stores and reads boolean flags in a private preferences file opened through
 * CrazyGameApplication.context, which onCreate must set before either method is called.
 */
package com.daltedex.dialer.base.pref

import android.content.Context
import android.content.SharedPreferences
import com.game.matrix_crazygame.CrazyGameApplication

/**
 * Flags kept in the app's SharedPreferences.
 */
object PrefUtil {

    /**
     * Re-fetched on every access rather than cached.
     */
    private val preferences: SharedPreferences
        get() = CrazyGameApplication.context.getSharedPreferences("matrix_crazygame", Context.MODE_PRIVATE)

    @JvmStatic
    fun setKey(key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }

    @JvmStatic
    fun getKeyBoolean(key: String, defaultValue: Boolean): Boolean {
        return preferences.getBoolean(key, defaultValue)
    }
}
