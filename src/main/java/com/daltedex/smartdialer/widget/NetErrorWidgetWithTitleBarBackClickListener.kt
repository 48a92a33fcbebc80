/*
 * Finishes the given activity on the titled error widget's back click, but only through
 * TracerAspect.aroundClick. onClick wraps the listener, view and join point in a closure and
 * passes it to the aspect. The aspect runs onClickAroundBody0 only if it proceeds. The static part
 * that describes the click is built once for the class, in the companion's init.
 */
package com.daltedex.smartdialer.widget

import android.app.Activity
import android.view.View
import com.cloud.autotrack.tracer.aspect.TracerAspect
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class NetErrorWidgetWithTitleBarBackClickListener(private val activity: Activity) : View.OnClickListener {
  override fun onClick(v: View?) {
	val joinPoint = Factory.makeJP(clickStaticPart, this, this, v)
	val tracer = TracerAspect.aspectOf()
	// Order must match the casts in NetErrorWidgetWithTitleBarBackClickClosure.run: listener, view,
	// join point.
	// The activity finishes only if the aspect proceeds with this closure.
	tracer.aroundClick(NetErrorWidgetWithTitleBarBackClickClosure(arrayOf(this, v, joinPoint)).linkClosureAndJoinPoint(69648))
  }

  companion object {
	private var clickStaticPart: JoinPoint.StaticPart? = null

	private fun initStaticParts() {
	  val factory = Factory("NetErrorWidgetWithTitleBar.kt", NetErrorWidgetWithTitleBarBackClickListener::class.java)
	  clickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("11", "onClick", "com.daltedex.smartdialer.widget.NetErrorWidgetWithTitleBar\$\$special\$\$inlined\$apply\$lambda\$1", "android.view.View", "it", "", "void"),
			  89)
	}

	/**
	 * The view and join point are unused here, and only the listener's activity is finished.
	 */
	internal fun onClickAroundBody0(listener: NetErrorWidgetWithTitleBarBackClickListener, v: View?, joinPoint: JoinPoint) {
			listener.activity.finish()
	}

	init {
	  initStaticParts()
	}
  }
}
