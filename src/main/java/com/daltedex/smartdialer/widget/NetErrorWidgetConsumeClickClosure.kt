package com.daltedex.smartdialer.widget

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class NetErrorWidgetConsumeClickClosure(objArr: Array<Any?>?) : AroundClosure(objArr) {
  public override fun run(objArr: Array<Any?>): Any? {
	val state = getState()
		NetErrorWidgetConsumeClickListener.onClickAroundBody0(state[0] as NetErrorWidgetConsumeClickListener, state[1] as View?, state[2] as JoinPoint)
	return null
  }
}
