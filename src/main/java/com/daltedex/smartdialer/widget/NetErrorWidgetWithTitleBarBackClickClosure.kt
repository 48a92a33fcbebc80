package com.daltedex.smartdialer.widget

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * Runs only if the aspect proceeds, and it forwards to the back click body.
 */
class NetErrorWidgetWithTitleBarBackClickClosure(state: Array<Any?>?) : AroundClosure(state) {
  override fun run(args: Array<Any?>): Any? {
	// State order is fixed by onClick: listener, view, join point; changing either side breaks
	// these casts.
		// The handler returns nothing, so the closure always yields null.
		NetErrorWidgetWithTitleBarBackClickListener.onClickAroundBody0(state[0] as NetErrorWidgetWithTitleBarBackClickListener, state[1] as View?, state[2] as JoinPoint)
	return null
  }
}
