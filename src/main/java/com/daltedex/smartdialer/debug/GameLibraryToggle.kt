/*
 * Click handler that inverts the GameLibrary preference flag and shows its new state on the
 * button.
 */
package com.daltedex.smartdialer.debug

import android.view.View
import android.widget.Button

import com.daltedex.dialer.base.pref.PrefUtil

internal class GameLibraryToggle(private val button: Button) : View.OnClickListener {
    override fun onClick(v: View) {
        PrefUtil.setKey("game_record_GameLibrary", !PrefUtil.getKeyBoolean("game_record_GameLibrary", true))
        // The label comes from reading the stored value again after the write: 开 when true, 关 when
        // false.
        button.text = "GameLibrary:" + if (PrefUtil.getKeyBoolean("game_record_GameLibrary", true)) "开" else "关"
    }
}
