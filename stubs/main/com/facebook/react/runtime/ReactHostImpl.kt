// Stand-in for React Native's com.facebook.react.runtime.ReactHostImpl: only the members the app calls.
// When an activity resumes it (setCurrentActivity), it makes the ReactApplicationContext and the native modules of the core and of
// the registered packages; the lifecycle is driven from MainActivity through the fields below.
package com.facebook.react.runtime

import android.app.Activity
import android.content.Context
import android.util.Log
import com.facebook.react.ReactHost
import com.facebook.react.ReactPackage
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContext
import com.facebook.react.devsupport.ReleaseDevSupportManager
import com.facebook.react.devsupport.interfaces.DevSupportManager
import com.facebook.react.modules.appearance.AppearanceModule
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler
import com.facebook.react.modules.core.DeviceEventManagerModule
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicReference

class ReactHostImpl(private val appContext: Context, private val packages: List<ReactPackage>) : ReactHost {
    /** The running instance; null until an activity resumes the host. */
    @JvmField
    var reactInstance: ReactInstance? = null

    /**
     * Always the release manager here, while React Native's makes a dev manager when dev support
     * is on.
     */
    @JvmField
    var devSupportManager: DevSupportManager? = ReleaseDevSupportManager()

    /** Background executor (runs tasks in place). */
    @JvmField
    val bgExecutor: Executor = Executor { it.run() }

    /** Attached surfaces; also the lock for changing them. */
    @JvmField
    val attachedSurfaces = HashSet<ReactSurfaceImpl>()

    /** The instance task. */
    @JvmField
    val reactInstanceTaskRef = BridgelessAtomicRef(N2.g())

    /** The current activity. */
    @JvmField
    val activity = AtomicReference<Activity?>()

    @JvmField
    val reactLifecycleStateManager = ReactLifecycleStateManager()

    /** The back button handler of the activity last resumed. */
    @JvmField
    var defaultHardwareBackBtnHandler: DefaultHardwareBackBtnHandler? = null

    private var reactContext: ReactApplicationContext? = null

    /** The current context, or null before the first resume. */
    val currentReactContext: ReactContext? get() = reactContext

    /** Logs a host step. */
    fun log(method: String) {
        Log.d(TAG, method)
    }

    /** Reports an error that does not stop the app. */
    fun raiseSoftException(method: String, message: String, throwable: Throwable?) {
        Log.w(TAG, "$method: $message", throwable)
    }

    /** Sets the current activity; a non-null one starts the instance if none runs. */
    fun setCurrentActivity(activity: Activity?) {
        this.activity.set(activity)
        // This builds the context and native modules right away, while React Native's starts its
        // instance in a separate asynchronous start task.
        if (activity != null && reactContext == null) {
            val context = ReactApplicationContext(appContext)
            val instance = ReactInstance()
            val modules = listOf(DeviceEventManagerModule(context), AppearanceModule(context)) +
                packages.flatMap { it.createNativeModules(context) }
            for (module in modules) instance.modules[module.getName()] = module
            context.reactInstance = instance
            reactContext = context
            reactInstance = instance
        }
    }

    /** Handles an error raised by the host's tasks. */
    fun handleHostException(error: Exception) {
        // Only logs here, while React Native's also passes the error to dev support or the host
        // delegate and then destroys the host.
        Log.e(TAG, "handleHostException", error)
    }

    /** Logs a host step (method, message). */
    fun log(method: String?, message: String) {
        Log.d(TAG, "$method: $message")
    }

    private companion object {
        const val TAG = "ReactHost"
    }
}
