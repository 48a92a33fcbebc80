/*
 * Builds a vertical layout from the title-bar error layout. When it is created with an Activity
 * context, the back control gets a listener built from that activity.
 */
package com.daltedex.smartdialer.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.game.matrix_crazygame.R

/**
 * A NetErrorWidget under a title bar whose back control closes the activity showing it.
 */
class NetErrorWidgetWithTitleBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.layout_net_error_widget_with_title_bar, this, true)
        // With any other context, including a wrapper around an activity, the back control gets no
        // listener.
        if (context is Activity) {
            findViewById<View?>(R.id.title_bar_back)?.setOnClickListener(NetErrorWidgetWithTitleBarBackClickListener(context))
        }
    }
}
