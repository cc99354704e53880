// Stand-in for React Native's com.facebook.react.bridge.ReactContext: a Context wrapper that
// keeps the current activity and lifecycle state, dispatches activity events to its listeners and finds native modules.
package com.facebook.react.bridge

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.facebook.react.common.LifecycleState
import com.facebook.react.runtime.ReactInstance
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList

open class ReactContext(base: Context) : ContextWrapper(base) {
    private val activityEventListeners = CopyOnWriteArrayList<ActivityEventListener>()
    private var currentActivityRef: WeakReference<Activity>? = null

    /** The instance whose modules getNativeModule searches; set by the host. */
    internal var reactInstance: ReactInstance? = null

    var lifecycleState = LifecycleState.BEFORE_CREATE
        private set

    val currentActivity: Activity?
        get() = currentActivityRef?.get()

    fun addActivityEventListener(listener: ActivityEventListener) {
        activityEventListeners.add(listener)
    }

    fun removeActivityEventListener(listener: ActivityEventListener) {
        activityEventListeners.remove(listener)
    }

    /**
     * Only records state and activity; React Native's ReactContext also notifies its lifecycle
     * listeners here, as on pause and destroy.
     */
    fun onHostResume(activity: Activity?) {
        lifecycleState = LifecycleState.RESUMED
        currentActivityRef = WeakReference(activity)
    }

    fun onHostPause() {
        lifecycleState = LifecycleState.BEFORE_RESUME
    }

    fun onHostDestroy() {
        lifecycleState = LifecycleState.BEFORE_CREATE
        currentActivityRef = null
    }

    fun onNewIntent(activity: Activity?, intent: Intent) {
        currentActivityRef = WeakReference(activity)
        for (listener in activityEventListeners) listener.onNewIntent(intent)
    }

    fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) {
        for (listener in activityEventListeners) listener.onActivityResult(activity, requestCode, resultCode, data)
    }

    fun onUserLeaveHint(activity: Activity?) {}

    /**
     * Does nothing, where React Native tells its window-focus listeners.
     */
    fun onWindowFocusChange(hasFocus: Boolean) {}

    fun <T> getNativeModule(moduleClass: Class<T>): T? =
        reactInstance?.modules?.values?.firstOrNull { moduleClass.isInstance(it) }?.let { moduleClass.cast(it) }

    /** Runs at once on the main thread, otherwise posts to it. */
    fun runOnUiQueueThread(runnable: Runnable) {
        // React Native's UI queue posts even when already on that thread.
        if (Looper.myLooper() == Looper.getMainLooper()) runnable.run() else Handler(Looper.getMainLooper()).post(runnable)
    }
}
