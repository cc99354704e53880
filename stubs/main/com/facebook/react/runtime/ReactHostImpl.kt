// Stand-in for React Native's com.facebook.react.runtime.ReactHostImpl (renamed members): only the members the app calls.
// When an activity resumes it (j), it makes the ReactApplicationContext and the native modules of the core and of
// the registered packages; the lifecycle is driven from MainActivity through the fields below.
package com.facebook.react.runtime

import android.app.Activity
import android.content.Context
import android.util.Log
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContext
import com.facebook.react.devsupport.ReleaseDevSupportManager
import com.facebook.react.devsupport.interfaces.DevSupportManager
import com.facebook.react.modules.appearance.AppearanceModule
import com.facebook.react.modules.core.DeviceEventManagerModule
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicReference

class ReactHostImpl(private val appContext: Context, private val packages: List<P1.j_2>) : P1.h_2 {
    /** The running instance; null until an activity resumes the host. */
    @JvmField
    var j: ReactInstance? = null

    @JvmField
    var f: DevSupportManager? = ReleaseDevSupportManager()

    /** Background executor (runs tasks in place). */
    @JvmField
    val d: Executor = Executor { it.run() }

    /** Attached surfaces; also the lock for changing them. */
    @JvmField
    val h = HashSet<M2.F_2>()

    /** The instance task. */
    @JvmField
    val i = BridgelessAtomicRef(N2.g())

    /** The current activity. */
    @JvmField
    val l = AtomicReference<Activity?>()

    @JvmField
    val o = ReactLifecycleStateManager()

    /** The activity last resumed. */
    @JvmField
    var r: Activity? = null

    private var reactContext: ReactApplicationContext? = null

    /** The current context, or null before the first resume. */
    fun b(): ReactContext? = reactContext

    /** Logs a host step. */
    fun g(method: String) {
        Log.d(TAG, method)
    }

    /** Reports an error that does not stop the app. */
    fun i(method: String, message: String, throwable: Throwable?) {
        Log.w(TAG, "$method: $message", throwable)
    }

    /** Sets the current activity; a non-null one starts the instance if none runs. */
    fun j(activity: Activity?) {
        l.set(activity)
        if (activity != null && reactContext == null) {
            val context = ReactApplicationContext(appContext)
            val instance = ReactInstance()
            val modules = listOf(DeviceEventManagerModule(context), AppearanceModule(context)) +
                packages.flatMap { it.createNativeModules(context) }
            for (module in modules) instance.modules[module.getName()] = module
            context.reactInstance = instance
            reactContext = context
            j = instance
        }
    }

    /** Handles an error raised by the host's tasks. */
    fun f(error: Exception) {
        Log.e(TAG, "handleHostException", error)
    }

    /** Logs a host step (method, message). */
    fun h(method: String?, message: String) {
        Log.d(TAG, "$method: $message")
    }

    private companion object {
        const val TAG = "ReactHost"
    }
}
