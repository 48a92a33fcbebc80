package com.daltedex.smartdialer.utils

import android.content.Intent
import com.game.matrix_crazygame.CrazyGameApplication

object IntentUtil {

    /**
     * True when an activity can handle the intent.
     */
    @JvmStatic
    fun hasActivityResolver(intent: Intent): Boolean {
        // Uses the application context, so CrazyGameApplication.onCreate must have run first.
        return intent.resolveActivity(CrazyGameApplication.context.packageManager) != null
    }
}
