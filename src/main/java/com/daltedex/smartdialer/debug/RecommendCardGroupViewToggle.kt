/*
 * Toggles the RecommendCardGroupView preference on each click, and the button passed to the
 * constructor displays the result.
 */
package com.daltedex.smartdialer.debug

import android.view.View
import android.widget.Button

import com.daltedex.dialer.base.pref.PrefUtil

internal class RecommendCardGroupViewToggle(private val button: Button) : View.OnClickListener {
    override fun onClick(v: View) {
        PrefUtil.setKey("game_record_RecommendCardGroupView", !PrefUtil.getKeyBoolean("game_record_RecommendCardGroupView", true))
        // Both reads use true as the fallback, so the label and the stored value agree even when
        // the key started unset.
        button.text = "RecommendCardGroupView:" + if (PrefUtil.getKeyBoolean("game_record_RecommendCardGroupView", true)) "开" else "关"
    }
}
