/*
 * Hosts the React Native UI and passes Android lifecycle, key, intent, permission and
 * activity-result callbacks to the React host reached through delegate's reactDelegate. Most
 * handlers act only when the bridgeless architecture flag is on and a ReactHostImpl exists;
 * otherwise they run the platform behaviour or nothing beyond super. The host keeps a current
 * activity and a lifecycle state that onResume moves to RESUMED, onPause to BEFORE_RESUME and
 * onDestroy through host destruction. Calls that need the React context are skipped, or reported
 * as soft exceptions, while no context exists. Permission results are stored and delivered on the
 * following onResume.
 */
package net.dordevio.rsya

import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.nfc.NfcAdapter
import android.os.Build
import android.os.Bundle
import android.os.Trace
import android.view.KeyEvent
import com.facebook.infer.annotation.Assertions
import com.facebook.react.ReactActivityDelegate
import com.facebook.react.ReactDelegate
import com.facebook.react.ReactHost
import com.facebook.react.ReactRootView
import com.facebook.react.bridge.UiThreadUtil
import com.facebook.react.common.LifecycleState
import com.facebook.react.devsupport.DoubleTapReloadRecognizer
import com.facebook.react.devsupport.ReleaseDevSupportManager
import com.facebook.react.devsupport.interfaces.DevSupportManager
import com.facebook.react.internal.featureflags.ReactNativeFeatureFlags
import com.facebook.react.module.annotations.ReactModule
import com.facebook.react.modules.appearance.AppearanceModule
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler
import com.facebook.react.modules.core.DeviceEventManagerModule
import com.facebook.react.modules.core.PermissionAwareActivity
import com.facebook.react.runtime.ReactHostImpl
import com.facebook.react.runtime.ReactInstance
import com.facebook.react.runtime.ReactSurfaceImpl
import com.facebook.react.uimanager.F_2
import e.h_2
import e.j_2
import io.sentry.android.core.Z_2
import java.util.concurrent.Executor
import v1.e_2

class MainActivity : j_2(), DefaultHardwareBackBtnHandler, PermissionAwareActivity {
  /**
   * Created in init. On API 36 devices with targetSdkVersion 36 it is registered with the back
   * dispatcher in performCreate, and invokeDefaultOnBackPressed changes it before the platform
   * back handling runs.
   */
  val backPressedCallback: L4.a_2
  /**
   * Every handler reads reactDelegate from this object, and it carries the pending
   * permissionsCallback from onRequestPermissionsResult to onResume.
   */
  val delegate: ReactActivityDelegate

  /**
   * This runs during construction, so the delegate already points at this activity before any
   * callback casts reactDelegate.activity back to MainActivity.
   */
  init {
    savedStateRegistry.b("androidx:appcompat", h_2(this))
    addOnContextAvailableListener(e.i_2(this))
    backPressedCallback = L4.a_2(1, this)
    W1.a_2.b
    val activityDelegate = ReactActivityDelegate()
    activityDelegate.activity = this
    delegate = activityDelegate
  }

  /**
   * The React host calls this through DefaultHardwareBackBtnHandler when a back press sent to
   * JavaScript from onBackPressed is not consumed there.
   */
  override fun invokeDefaultOnBackPressed() {
    this@MainActivity.backPressedCallback.a = false
    val enabledChangedCallback = this@MainActivity.backPressedCallback.c
    if (enabledChangedCallback != null) {
      (enabledChangedCallback as J5.a_2).invoke()
    }
    // This calls super.onBackPressed rather than this class's override, which would send the press
    // back to JavaScript and loop.
    super.onBackPressed()
  }

  /**
   * Does the work of onCreate in a fixed order: super.onCreate, then the delegate's React setup,
   * then back-callback registration; onCreate adds window setup afterwards.
   */
  fun performCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The setup is wrapped in a task so it can run inside the try block below.
    val initTask = D6.o_2(25, delegate)
    // The delegate's setup runs inside a trace section.
    E0.f.b("ReactActivityDelegate.onCreate::init")
    try {
      initTask.run()
    } finally {
      // The trace section is ended even when the setup throws, which keeps sections balanced.
      Trace.endSection()
    }
    // Both checks must hold. A device on API 36 running an app that targets 35 skips the
    // registration.
    if (Build.VERSION.SDK_INT >= 36 && applicationInfo.targetSdkVersion >= 36) {
      onBackPressedDispatcher.a(this, backPressedCallback)
    }
  }

  /**
   * Results reach the React context only in bridgeless mode with a host; otherwise only the
   * platform handling in super runs.
   */
  public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    val reactDelegate = delegate.reactDelegate as ReactDelegate
    if (ReactNativeFeatureFlags.enableBridgelessArchitecture()) {
      val reactHost = reactDelegate.reactHost as ReactHost?
      if (reactHost != null) {
        val activity = reactDelegate.activity as MainActivity
        val hostImpl = reactHost as ReactHostImpl
        // The text, for example onActivityResult(activity = "…", requestCode = "7", resultCode =
        // "-1", data = "null"), is used only to name the call in the soft exception.
        val builder = StringBuilder("onActivityResult(activity = \"")
        builder.append(activity)
        builder.append("\", requestCode = \"")
        g0.b_2.s(builder, requestCode, "\", resultCode = \"", resultCode, "\", data = \"")
        val method = builder.append(data).append("\")").toString()
        val context = hostImpl.currentReactContext
        if (context != null) {
          context.onActivityResult(activity, requestCode, resultCode, data)
          return
        }
        // A result that arrives before the context exists is reported and dropped, not queued.
        hostImpl.raiseSoftException(method, "Tried to access onActivityResult while context is not ready", null)
      }
    }
  }

  /**
   * With a bridgeless host, super is never reached from here. The press goes to JavaScript as a
   * hardware back event and may come back through invokeDefaultOnBackPressed.
   */
  override fun onBackPressed() {
    val reactDelegate = delegate.reactDelegate as ReactDelegate
    if (ReactNativeFeatureFlags.enableBridgelessArchitecture()) {
      val reactHost = reactDelegate.reactHost as ReactHost?
      if (reactHost != null) {
        val hostImpl = reactHost as ReactHostImpl
        UiThreadUtil.assertOnUiThread()
        val instance: ReactInstance? = hostImpl.reactInstance
        if (instance != null) {
          // The module is looked up by the name in its @ReactModule annotation; a missing
          // annotation gives a null module.
          val annotation = DeviceEventManagerModule::class.java.getAnnotation(ReactModule::class.java)
          val module = (if (annotation != null) instance.getNativeModule(annotation.name) else null) as DeviceEventManagerModule?
          if (module != null) {
            module.emitHardwareBackPressed()
            return
          }
        }
        // This returns even when no instance or module was found, so the press is dropped rather
        // than passed to the platform.
        return
      }
    }
    // This is reached only when bridgeless mode is off or no host exists.
    super.onBackPressed()
  }

  /**
   * Without a context or an AppearanceModule, nothing happens beyond super.
   */
  override fun onConfigurationChanged(newConfig: Configuration) {
    super.onConfigurationChanged(newConfig)
    val reactDelegate = delegate.reactDelegate as ReactDelegate
    if (ReactNativeFeatureFlags.enableBridgelessArchitecture()) {
      val reactHost = reactDelegate.reactHost as ReactHost?
      if (reactHost != null) {
        val activity = reactDelegate.activity as MainActivity?
        if (activity == null) {
          // This throws when the delegate has no activity, even if the host has no context yet.
          throw IllegalStateException("Required value was null.")
        }
        val context = (reactHost as ReactHostImpl).currentReactContext
        if (context != null) {
          if (ReactNativeFeatureFlags.accessor.enableFontScaleChangesUpdatingLayout()) {
            F_2.o(context)
          }
          val appearanceModule = context.getNativeModule(AppearanceModule::class.java)
          if (appearanceModule != null) {
            appearanceModule.onConfigurationChanged(activity)
            return
          }
        }
      }
    }
  }

  /**
   * Z_2.r receives the window only on API 29 (Q) and above, and always after performCreate has
   * finished.
   */
  public override fun onCreate(savedInstanceState: Bundle?) {
    performCreate(null)
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      Z_2.r(this.getWindow())
    }
  }

  /**
   * Teardown runs in order: super, then the surface (bridgeless) or root view is detached and
   * cleared, then the host is told of destruction only if this activity is still its current one.
   */
  public override fun onDestroy() {
    super.onDestroy()
    val reactDelegate = delegate.reactDelegate as ReactDelegate
    if (ReactNativeFeatureFlags.enableBridgelessArchitecture()) {
      val surface = reactDelegate.reactSurface as ReactSurfaceImpl?
      if (surface != null) {
        val hostImpl = surface.reactHost
        if (hostImpl == null) {
          N2.g.g
          e_2.k(IllegalStateException("Trying to call ReactSurface.stop(), but no ReactHost is attached."))
        } else {
          // Both log lines carry the surface id, for example stopSurface(surfaceId = 3), and
          // method also names the scheduled stop task.
          val method = "stopSurface(surfaceId = " + surface.surfaceHandler.surfaceId + ")"
          hostImpl.log(method, "Schedule")
          hostImpl.log("detachSurface(surfaceId = " + surface.surfaceHandler.surfaceId + ")")
          // The surface is removed under the lock on hostImpl.attachedSurfaces before the stop task
          // is scheduled on the executor.
          synchronized(hostImpl.attachedSurfaces) {
            hostImpl.attachedSurfaces.remove(surface)
          }
          // The stop is not run inline: it is passed, with the host's background executor, to the
          // task object held in reactInstanceTaskRef.
          val executor: Executor = hostImpl.bgExecutor
          val stopTask = M2.k_2(hostImpl, method, surface, 1)
          (hostImpl.reactInstanceTaskRef.get() as N2.g).g(M2.l_2(hostImpl, method, stopTask, 1), executor).b(M2.t_2(1), N2.b_2.b)
        }
      }
      // The field is cleared even when no host was attached, so a later read finds no surface.
      reactDelegate.reactSurface = null
    } else {
      val rootView = reactDelegate.reactRootView as ReactRootView?
      if (rootView != null) {
        UiThreadUtil.assertOnUiThread()
        rootView.g = false
        reactDelegate.reactRootView = null
      }
    }
    if (ReactNativeFeatureFlags.enableBridgelessArchitecture()) {
      val reactHost = reactDelegate.reactHost as ReactHost?
      if (reactHost != null) {
        val activity = reactDelegate.activity as MainActivity?
        val hostImpl = reactHost as ReactHostImpl
        hostImpl.log("onHostDestroy(activity)")
        // If another activity is already current, for example a newer MainActivity resumed before
        // this one is destroyed, the host keeps its state and current activity.
        if (hostImpl.activity.get() === activity) {
          val context = hostImpl.currentReactContext
          hostImpl.reactLifecycleStateManager.moveToOnHostDestroy(context)
          hostImpl.setCurrentActivity(null)
        }
      }
    }
  }

  /**
   * Only fast-forward is consumed here, and only when a dev support manager exists; every other
   * key goes to super.
   */
  override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
    val reactDelegate = delegate.reactDelegate as ReactDelegate
    // Tracking fast-forward is required for onKeyLongPress to be called.
    if (keyCode == KeyEvent.KEYCODE_MEDIA_FAST_FORWARD && ReactNativeFeatureFlags.enableBridgelessArchitecture()) {
      val reactHost = reactDelegate.reactHost as ReactHost?
      if ((if (reactHost != null) (reactHost as ReactHostImpl).devSupportManager else null) != null) {
        event.startTracking()
        return true
      }
    }
    return super.onKeyDown(keyCode, event)
  }

  override fun onKeyLongPress(keyCode: Int, event: KeyEvent?): Boolean {
    val reactDelegate = delegate.reactDelegate as ReactDelegate
    // Back or fast-forward held down opens the dev menu only when a non-release dev support
    // manager exists.
    if ((keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_MEDIA_FAST_FORWARD) && ReactNativeFeatureFlags.enableBridgelessArchitecture()) {
      val reactHost = reactDelegate.reactHost as ReactHost?
      if (reactHost != null) {
        val devSupportManager: DevSupportManager? = (reactHost as ReactHostImpl).devSupportManager
        if (devSupportManager != null && devSupportManager !is ReleaseDevSupportManager) {
          devSupportManager.showDevOptionsDialog()
          return true
        }
      }
    }
    return super.onKeyLongPress(keyCode, event)
  }

  override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
    // Menu and double-tap R are handled only in bridgeless mode with a non-release dev support
    // manager; in release, every key goes to super.
    val reactDelegate = delegate.reactDelegate as ReactDelegate
    val devSupportManager: DevSupportManager? =
      if (ReactNativeFeatureFlags.enableBridgelessArchitecture()) {
        val reactHost = reactDelegate.reactHost as ReactHost?
        if (reactHost != null) (reactHost as ReactHostImpl).devSupportManager else null
      } else {
        null
      }
    if (devSupportManager != null && devSupportManager !is ReleaseDevSupportManager) {
      if (keyCode == KeyEvent.KEYCODE_MENU) {
        devSupportManager.showDevOptionsDialog()
        return true
      }
      val recognizer = reactDelegate.doubleTapReloadRecognizer as DoubleTapReloadRecognizer?
      if (recognizer?.didDoubleTapR(keyCode, (reactDelegate.activity as MainActivity).currentFocus) == true) {
        devSupportManager.handleReloadJS()
        return true
      }
    }
    return super.onKeyUp(keyCode, event)
  }

  /**
   * Only ACTION_VIEW or NDEF_DISCOVERED intents that carry a data URI are emitted to JavaScript.
   * Every intent, including a launcher intent with no data, is still passed to the context.
   */
  override fun onNewIntent(intent: Intent) {
    val reactDelegate = delegate.reactDelegate as ReactDelegate
    if (ReactNativeFeatureFlags.enableBridgelessArchitecture()) {
      val reactHost = reactDelegate.reactHost as ReactHost?
      if (reactHost != null) {
        val hostImpl = reactHost as ReactHostImpl
        val context = hostImpl.currentReactContext
        if (context != null) {
          val action = intent.action
          val data: Uri? = intent.data
          if (data != null && (Intent.ACTION_VIEW == action ||
              NfcAdapter.ACTION_NDEF_DISCOVERED == action)) {
            val eventModule = context.getNativeModule(DeviceEventManagerModule::class.java)
            eventModule?.emitNewIntentReceived(data)
          }
          // The host's recorded activity is passed, which need not be this instance.
          context.onNewIntent(hostImpl.activity.get(), intent)
          return
        }
        // Without a context, the intent is reported and dropped, and super.onNewIntent is not
        // called.
        hostImpl.raiseSoftException("onNewIntent(intent = \"" + intent + "\")",
          "Tried to access onNewIntent while context is not ready", null)
        return
      }
    }
    super.onNewIntent(intent)
  }

  /**
   * Checks that the paused activity is the host's current one, detaches it as back handler, and
   * always leaves the host in BEFORE_RESUME.
   */
  public override fun onPause() {
    super.onPause()
    val reactDelegate = delegate.reactDelegate as ReactDelegate
    if (ReactNativeFeatureFlags.enableBridgelessArchitecture()) {
      val reactHost = reactDelegate.reactHost as ReactHost?
      if (reactHost != null) {
        val activity = reactDelegate.activity as MainActivity?
        val hostImpl = reactHost as ReactHostImpl
        hostImpl.log("onHostPause(activity)")
        val currentActivity = hostImpl.activity.get()
        if (currentActivity != null) {
          val isCurrent = activity === currentActivity
          if (!isCurrent) {
            // This is built only when the identities differ. With
            // skipActivityIdentityAssertionOnHostPause set the mismatch is only logged; otherwise
            // assertCondition fails with this message.
            val message = E0.g.g("Pausing an activity that is not the current activity, this is incorrect! Current activity: ",
              currentActivity.javaClass.simpleName, " Paused activity: ",
              if (activity == null) "null" else "MainActivity")
            if (ReactNativeFeatureFlags.accessor.skipActivityIdentityAssertionOnHostPause()) {
              hostImpl.log("onHostPause(activity)", message)
            } else {
              Assertions.assertCondition(isCurrent, message)
            }
          }
        }
        // The handler is cleared here and set again in onResume.
        hostImpl.defaultHardwareBackBtnHandler = null
        val lifecycle = hostImpl.reactLifecycleStateManager
        val context = hostImpl.currentReactContext
        val logger = lifecycle.stateTracker
        // A context that was never resumed is resumed once before pausing.
        if (context != null) {
          // From BEFORE_RESUME the context gets no call.
          val state = lifecycle.state
          if (state != LifecycleState.BEFORE_CREATE) {
            if (state == LifecycleState.RESUMED) {
              logger.enterState("ReactContext.onHostPause()")
              context.onHostPause()
            }
          } else {
            logger.enterState("ReactContext.onHostResume()")
            context.onHostResume(currentActivity)
            logger.enterState("ReactContext.onHostPause()")
            context.onHostPause()
          }
        }
        // The state is set even when no context exists, so the next onResume will call
        // onHostResume once a context is present.
        lifecycle.state = LifecycleState.BEFORE_RESUME
      }
    }
  }

  /**
   * Only the last result before a resume is delivered, because each call overwrites
   * permissionsCallback.
   */
  override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    // Delivered on the next resume.
    delegate.permissionsCallback = P1.e_2(delegate, requestCode, permissions, grantResults)
  }

  /**
   * Order matters: the host records this activity and reaches RESUMED before any stored permission
   * result is delivered.
   */
  public override fun onResume() {
    super.onResume()
    val activityDelegate = delegate
    val reactDelegate = activityDelegate.reactDelegate as ReactDelegate
    val activity = reactDelegate.activity as MainActivity?
    if (activity == null) {
      throw ClassCastException(g0.b_2.v("Host Activity `", activity!!::class.java.simpleName,
        "` does not implement DefaultHardwareBackBtnHandler"))
    }
    if (ReactNativeFeatureFlags.enableBridgelessArchitecture()) {
      val reactHost = reactDelegate.reactHost as ReactHost?
      if (reactHost != null) {
        val hostImpl = reactHost as ReactHostImpl
        // The host records this activity as its back button handler before it is resumed.
        hostImpl.defaultHardwareBackBtnHandler = activity
        hostImpl.log("onHostResume(activity)")
        hostImpl.setCurrentActivity(activity)
        val lifecycle = hostImpl.reactLifecycleStateManager
        val context = hostImpl.currentReactContext
        val currentState = lifecycle.state
        val resumed = LifecycleState.RESUMED
        // Two onResume calls without an onPause between them resume the context only once.
        if (currentState != resumed) {
          if (context != null) {
            lifecycle.stateTracker.enterState("ReactContext.onHostResume()")
            context.onHostResume(activity)
          }
          // RESUMED is set even without a context, so a context that appears later is not resumed
          // by a second onResume.
          lifecycle.state = resumed
        }
      }
    }
    val permissionsCallback = activityDelegate.permissionsCallback as P1.e_2?
    if (permissionsCallback != null) {
      permissionsCallback.invoke()
      activityDelegate.permissionsCallback = null
    }
  }

  /**
   * The hint is forwarded only when a context exists; otherwise nothing is reported.
   */
  public override fun onUserLeaveHint() {
    super.onUserLeaveHint()
    val reactDelegate = delegate.reactDelegate as ReactDelegate
    if (ReactNativeFeatureFlags.enableBridgelessArchitecture()) {
      val reactHost = reactDelegate.reactHost as ReactHost?
      if (reactHost != null) {
        val activity = reactDelegate.activity as MainActivity?
        val hostImpl = reactHost as ReactHostImpl
        hostImpl.log("onUserLeaveHint(activity)")
        val context = hostImpl.currentReactContext
        if (context != null) {
          context.onUserLeaveHint(activity)
        }
      }
    }
  }

  /**
   * Without a context, the focus change is reported as a soft exception and is not queued.
   */
  override fun onWindowFocusChanged(hasFocus: Boolean) {
    super.onWindowFocusChanged(hasFocus)
    val reactDelegate = delegate.reactDelegate as ReactDelegate
    if (ReactNativeFeatureFlags.enableBridgelessArchitecture()) {
      val reactHost = reactDelegate.reactHost as ReactHost?
      if (reactHost != null) {
        val hostImpl = reactHost as ReactHostImpl
        val context = hostImpl.currentReactContext
        if (context != null) {
          context.onWindowFocusChange(hasFocus)
          return
        }
        hostImpl.raiseSoftException("onWindowFocusChange(hasFocus = \"" + hasFocus + "\")",
          "Tried to access onWindowFocusChange while context is not ready", null)
      }
    }
  }
}
