// Stand-in for the click-tracking SDK's aspect, which no registry serves: it logs each traced
// click and proceeds, so the wrapped click body runs. Nothing is sent anywhere.
package com.cloud.autotrack.tracer.aspect;

import android.util.Log;

import org.aspectj.lang.ProceedingJoinPoint;

public class TracerAspect {
    private static final String TAG = "TracerAspect";
    private static final TracerAspect INSTANCE = new TracerAspect();

    public static TracerAspect aspectOf() {
        return INSTANCE;
    }

    public Object aroundClick(ProceedingJoinPoint joinPoint) throws Throwable {
        Log.i(TAG, "click " + joinPoint.getSignature().toLongString());
        return joinPoint.proceed();
    }
}
