package com.daltedex.smartdialer.widget

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class NetErrorWidgetInit2Closure(objArr: Array<Any?>?) : AroundClosure(objArr) {
  public override fun run(objArr: Array<Any?>): Any? {
	val state = getState()
		NetErrorWidgetInit2.onClickAroundBody0(state[0] as NetErrorWidgetInit2, state[1] as View?, state[2] as JoinPoint)
	return null
  }
}
