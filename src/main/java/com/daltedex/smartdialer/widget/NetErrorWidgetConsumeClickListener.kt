/*
 * Routes each click through TracerAspect.aroundClick rather than acting directly. onClick builds a
 * join point from a static part prepared once in init, packs it into a closure, and hands that
 * closure to the aspect. If the aspect runs the closure, it calls onClickAroundBody0. That body is
 * empty, so the click is absorbed and nothing further happens.
 */
package com.daltedex.smartdialer.widget

import android.view.View
import com.cloud.autotrack.tracer.aspect.TracerAspect
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal object NetErrorWidgetConsumeClickListener : View.OnClickListener {
  override fun onClick(v: View?) {
	val joinPoint = Factory.makeJP(clickStaticPart, this, this, v)
	val tracer = TracerAspect.aspectOf()
	// Order must match the casts in NetErrorWidgetConsumeClickClosure.run: listener, view, join point.
	tracer.aroundClick(NetErrorWidgetConsumeClickClosure(arrayOf(this, v, joinPoint)).linkClosureAndJoinPoint(69648))
  }

	private var clickStaticPart: JoinPoint.StaticPart? = null

	private fun initStaticParts() {
	  val factory = Factory("NetErrorWidget.kt", NetErrorWidgetConsumeClickListener::class.java)
	  clickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("11", "onClick", "com.daltedex.smartdialer.widget.NetErrorWidget\$init\$2", "android.view.View", "it", "", "void"),
			  71)
	}

	// Clicks are consumed without any action
	internal fun onClickAroundBody0(listener: NetErrorWidgetConsumeClickListener, v: View?, joinPoint: JoinPoint) {
		}

	init {
	  initStaticParts()
	}
}
