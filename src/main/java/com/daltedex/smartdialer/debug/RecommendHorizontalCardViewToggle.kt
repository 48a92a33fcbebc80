/*
 * Click listener that inverts the RecommendHorizontalCardView preference and updates the bound
 * button's label.
 */
package com.daltedex.smartdialer.debug

import android.view.View
import android.widget.Button

import com.daltedex.dialer.base.pref.PrefUtil

internal class RecommendHorizontalCardViewToggle(private val button: Button) : View.OnClickListener {
    override fun onClick(v: View) {
        PrefUtil.setKey("game_record_RecommendHorizontalCardView", !PrefUtil.getKeyBoolean("game_record_RecommendHorizontalCardView", true))
        // The label text comes from a fresh read after the write, as
        // "RecommendHorizontalCardView:" followed by 开 or 关.
        button.text = "RecommendHorizontalCardView:" + if (PrefUtil.getKeyBoolean("game_record_RecommendHorizontalCardView", true)) "开" else "关"
    }
}
