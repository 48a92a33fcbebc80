/*
 * Each click flips the boolean preference game_record_DeliveryGameView and relabels the held
 * button with the new value.
 */
package com.daltedex.smartdialer.debug

import android.view.View
import android.widget.Button

import com.daltedex.dialer.base.pref.PrefUtil

internal class DeliveryGameViewToggle(private val button: Button) : View.OnClickListener {
    override fun onClick(v: View) {
        // The read falls back to true, so a key that is not yet set is stored as false on the
        // first click.
        PrefUtil.setKey("game_record_DeliveryGameView", !PrefUtil.getKeyBoolean("game_record_DeliveryGameView", true))
        button.text = "DeliveryGameView:" + if (PrefUtil.getKeyBoolean("game_record_DeliveryGameView", true)) "开" else "关"
    }
}
