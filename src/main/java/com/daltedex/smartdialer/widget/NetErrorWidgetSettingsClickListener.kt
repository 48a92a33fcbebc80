package com.daltedex.smartdialer.widget

import android.content.Intent
import android.view.View
import com.cloud.autotrack.tracer.aspect.TracerAspect
import com.daltedex.smartdialer.utils.IntentUtil
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Keeps the widget so the click body can start the settings screen from its context.
 */
internal class NetErrorWidgetSettingsClickListener (private val widget: NetErrorWidget) : View.OnClickListener {
  override fun onClick(v: View?) {
	// The join point is built on every click, while its static part is built once per class load.
	val joinPoint = Factory.makeJP(clickStaticPart, this, this, v)
	val tracer = TracerAspect.aspectOf()
	// Order must match the casts in NetErrorWidgetSettingsClickClosure.run: listener, view, join point.
	// The aspect decides whether the closure runs, so the settings screen opens only when the
	// aspect proceeds.
	tracer.aroundClick(NetErrorWidgetSettingsClickClosure(arrayOf(this, v, joinPoint)).linkClosureAndJoinPoint(69648))
  }

  companion object {
	/**
	 * Shared by every listener instance and set once when the companion initialises.
	 */
	private var clickStaticPart: JoinPoint.StaticPart? = null

	private fun initStaticParts() {
	  val factory = Factory("NetErrorWidget.kt", NetErrorWidgetSettingsClickListener::class.java)
	  // The signature names the enclosing class, so the aspect's log shows which onClick fired.
	  clickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("11", "onClick", "com.daltedex.smartdialer.widget.NetErrorWidget\$init\$1", "android.view.View", "it", "", "void"),
			  66)
	}

	// Opens the system settings screen if an activity can handle it
	internal fun onClickAroundBody0(listener: NetErrorWidgetSettingsClickListener, v: View?, joinPoint: JoinPoint) {
	  // Implicit settings action: the test shows no activity resolves it until one is registered
	  // for it.
	  val intent = Intent("android.settings.SETTINGS")
	  // Starting an intent with no matching activity would throw, so the click does nothing then.
	  if (IntentUtil.hasActivityResolver(intent)) {
		listener.widget.context
				.startActivity(intent)
	  }
	}

	/**
	 * Static parts must exist before any click, since onClick passes clickStaticPart into makeJP.
	 */
	init {
	  initStaticParts()
	}
  }
}
