/*
 * Switches the RecommendNewGameView preference between true and false on each click and shows the
 * value on the button.
 */
package com.daltedex.smartdialer.debug

import android.view.View
import android.widget.Button

import com.daltedex.dialer.base.pref.PrefUtil

internal class RecommendNewGameViewToggle(private val button: Button) : View.OnClickListener {
    override fun onClick(v: View) {
        // Reads, then writes the inverse, so an absent key is treated as true.
        PrefUtil.setKey("game_record_RecommendNewGameView", !PrefUtil.getKeyBoolean("game_record_RecommendNewGameView", true))
        button.text = "RecommendNewGameView:" + if (PrefUtil.getKeyBoolean("game_record_RecommendNewGameView", true)) "开" else "关"
    }
}
