package com.daltedex.smartdialer.widget

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * Runs only when the aspect proceeds, and it forwards to the settings click body.
 */
class NetErrorWidgetSettingsClickClosure(state: Array<Any?>?) : AroundClosure(state) {
  override fun run(args: Array<Any?>): Any? {
	// State order is fixed by onClick: listener, view, join point; changing either side breaks
	// these casts.
		// Result is discarded and null returned because the wrapped click handler returns nothing.
		NetErrorWidgetSettingsClickListener.onClickAroundBody0(state[0] as NetErrorWidgetSettingsClickListener, state[1] as View?, state[2] as JoinPoint)
	return null
  }
}
