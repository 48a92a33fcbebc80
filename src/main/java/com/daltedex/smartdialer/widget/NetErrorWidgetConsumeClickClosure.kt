/*
 * Wraps a consumed click for the tracer aspect: when the aspect runs it, it unpacks the listener,
 * view and join point from its state, calls the consume handler and returns null.
 */
package com.daltedex.smartdialer.widget

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class NetErrorWidgetConsumeClickClosure(state: Array<Any?>?) : AroundClosure(state) {
  override fun run(args: Array<Any?>): Any? {
		NetErrorWidgetConsumeClickListener.onClickAroundBody0(state[0] as NetErrorWidgetConsumeClickListener, state[1] as View?, state[2] as JoinPoint)
	return null
  }
}
