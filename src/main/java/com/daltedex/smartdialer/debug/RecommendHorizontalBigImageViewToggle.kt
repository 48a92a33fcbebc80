/*
 * Flips the RecommendHorizontalBigImageView boolean preference on every click and shows the
 * resulting state on the given button.
 */
package com.daltedex.smartdialer.debug

import android.view.View
import android.widget.Button

import com.daltedex.dialer.base.pref.PrefUtil

internal class RecommendHorizontalBigImageViewToggle(private val button: Button) : View.OnClickListener {
    override fun onClick(v: View) {
        // With a true fallback, successive clicks starting from an unset key store false, then
        // true, then false.
        PrefUtil.setKey("game_record_RecommendHorizontalBigImageView", !PrefUtil.getKeyBoolean("game_record_RecommendHorizontalBigImageView", true))
        button.text = "RecommendHorizontalBigImageView:" + if (PrefUtil.getKeyBoolean("game_record_RecommendHorizontalBigImageView", true)) "开" else "关"
    }
}
