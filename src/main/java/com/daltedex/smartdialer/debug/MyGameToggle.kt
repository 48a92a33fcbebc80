/*
 * Inverts the MyGame preference on each click, then puts the stored result into the button's text.
 */
package com.daltedex.smartdialer.debug

import android.view.View
import android.widget.Button

import com.daltedex.dialer.base.pref.PrefUtil

internal class MyGameToggle(private val button: Button) : View.OnClickListener {
    override fun onClick(v: View) {
        // A missing key counts as true here.
        PrefUtil.setKey("game_record_MyGame", !PrefUtil.getKeyBoolean("game_record_MyGame", true))
        button.text = "MyGame:" + if (PrefUtil.getKeyBoolean("game_record_MyGame", true)) "开" else "关"
    }
}
