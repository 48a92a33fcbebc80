package com.daltedex.smartdialer.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.game.matrix_crazygame.R

/**
 * Shown when the network fails: its settings control opens the system settings, and clicks on the
 * rest of it are swallowed.
 */
class NetErrorWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_net_error_widget, this, true)
        // The lookup is nullable, so a layout without the settings control gets no listener and
        // does not fail.
        findViewById<View?>(R.id.net_error_settings)?.setOnClickListener(NetErrorWidgetSettingsClickListener(this))
        // A clickable widget consumes touches, so they do not reach the views beneath it.
        setOnClickListener(NetErrorWidgetConsumeClickListener)
    }
}
