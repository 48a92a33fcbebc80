package com.daltedex.dialer.base.stat

import android.util.Log

/**
 * Records stat events by writing them to the log.
 */
object StatRecorder {

    const val TAG = "StatRecorder"

    @JvmStatic
    fun recordEvent(path: String, key: String) {
        // Logged as the path and the key joined by one space.
        Log.i(TAG, "$path $key")
    }
}
