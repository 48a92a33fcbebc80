/*
 * Flips the RecommendTodayView preference on each click and relabels the held button.
 */
package com.daltedex.smartdialer.debug

import android.view.View
import android.widget.Button

import com.daltedex.dialer.base.pref.PrefUtil

internal class RecommendTodayViewToggle(private val button: Button) : View.OnClickListener {
    override fun onClick(v: View) {
        PrefUtil.setKey("game_record_RecommendTodayView", !PrefUtil.getKeyBoolean("game_record_RecommendTodayView", true))
        // Shows 开 when the value read back is true and 关 when it is false, with true as the
        // fallback.
        button.text = "RecommendTodayView:" + if (PrefUtil.getKeyBoolean("game_record_RecommendTodayView", true)) "开" else "关"
    }
}
