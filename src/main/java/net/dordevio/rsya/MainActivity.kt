package net.dordevio.rsya

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Trace
import android.view.KeyEvent
import com.facebook.react.ReactRootView
import com.facebook.react.bridge.UiThreadUtil
import com.facebook.react.common.LifecycleState
import com.facebook.react.devsupport.DoubleTapReloadRecognizer
import com.facebook.react.devsupport.ReleaseDevSupportManager
import com.facebook.react.devsupport.interfaces.DevSupportManager
import com.facebook.react.modules.appearance.AppearanceModule
import com.facebook.react.modules.core.DeviceEventManagerModule
import com.facebook.react.runtime.ReactHostImpl
import com.facebook.react.runtime.ReactInstance
import com.facebook.react.uimanager.F_2
import e.h_2
import e.j_2
import io.sentry.android.core.Z_2
import java.util.concurrent.Executor
import q2.a_2
import q2.i_2
import v0.y_2
import v1.e_2

class MainActivity : j_2(), a_2, i_2 {
  val backPressedCallback: L4.a_2
  val delegate: E0.j_2

  init {
    savedStateRegistry.b("androidx:appcompat", h_2(this))
    addOnContextAvailableListener(e.i_2(this))
    backPressedCallback = L4.a_2(1, this)
    W1.a_2.b
    val activityDelegate = E0.j_2()
    activityDelegate.c = this
    delegate = activityDelegate
  }

  /**
   * The flag is cleared and the listener notified before default back handling runs, so super sees
   * the flag already off.
   */
  override fun a() {
    this@MainActivity.backPressedCallback.a = false
    val enabledChangedCallback = this@MainActivity.backPressedCallback.c
    if (enabledChangedCallback != null) {
      (enabledChangedCallback as J5.a_2).invoke()
    }
    super.onBackPressed()
  }

  fun performCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val activityDelegate = delegate
    val initTask = D6.o_2(25, activityDelegate)
    // The delegate's setup runs inside a trace section.
    E0.f.b("ReactActivityDelegate.onCreate::init")
    try {
      initTask.run()
    } finally {
      // The section is ended in finally so the trace stays balanced if initTask throws.
      Trace.endSection()
    }
    // The back callback is registered only when both the device and the target SDK are 36 or
    // higher. Otherwise back presses reach onBackPressed directly.
    if (Build.VERSION.SDK_INT >= 36 && applicationInfo.targetSdkVersion >= 36) {
      onBackPressedDispatcher.a(this, backPressedCallback)
    }
  }

  public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    val reactDelegate = delegate.f as I3.o_2
    if (f2.a_2.enableBridgelessArchitecture()) {
      val reactHost = reactDelegate.e as P1.h_2?
      if (reactHost != null) {
        val activity = reactDelegate.b as MainActivity
        val hostImpl = reactHost as ReactHostImpl
        // The description is used only in the not-ready report below.
        val builder = StringBuilder("onActivityResult(activity = \"")
        builder.append(activity)
        builder.append("\", requestCode = \"")
        g0.b_2.s(builder, requestCode, "\", resultCode = \"", resultCode, "\", data = \"")
        val method = builder.append(data).append("\")").toString()
        val context = hostImpl.b()
        if (context != null) {
          context.onActivityResult(activity, requestCode, resultCode, data)
          return
        }
        // Without a context, the result is reported and not delivered.
        hostImpl.i(method, "Tried to access onActivityResult while context is not ready", null)
      }
    }
  }

  override fun onBackPressed() {
    val reactDelegate = delegate.f as I3.o_2
    if (f2.a_2.enableBridgelessArchitecture()) {
      val reactHost = reactDelegate.e as P1.h_2?
      if (reactHost != null) {
        val hostImpl = reactHost as ReactHostImpl
        UiThreadUtil.assertOnUiThread()
        val instance: ReactInstance? = hostImpl.j
        if (instance != null) {
          // The module is looked up by the name in its annotation. Without the annotation the
          // lookup yields null.
          val annotation = DeviceEventManagerModule::class.java.getAnnotation(i2.a_2::class.java)
          val module = (if (annotation != null) instance.e(annotation.name) else null) as DeviceEventManagerModule?
          if (module != null) {
            module.emitHardwareBackPressed()
            return
          }
        }
        // With a host present the press never reaches super. If the event module is missing, the
        // press is dropped.
        return
      }
    }
    super.onBackPressed()
  }

  override fun onConfigurationChanged(newConfig: Configuration) {
    super.onConfigurationChanged(newConfig)
    val reactDelegate = delegate.f as I3.o_2
    if (f2.a_2.enableBridgelessArchitecture()) {
      val reactHost = reactDelegate.e as P1.h_2?
      if (reactHost != null) {
        val activity = reactDelegate.b as MainActivity?
        if (activity == null) {
          // The configuration change cannot be forwarded without the host activity.
          throw IllegalStateException("Required value was null.")
        }
        val context = (reactHost as ReactHostImpl).b()
        if (context != null) {
          // The font-scale update is gated by its flag and runs before the appearance module sees
          // the change.
          if ((f2.a_2.a as f2.c).enableFontScaleChangesUpdatingLayout()) {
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

  public override fun onCreate(savedInstanceState: Bundle?) {
    performCreate(null)
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      Z_2.r(this.getWindow())
    }
  }

  public override fun onDestroy() {
    super.onDestroy()
    val reactDelegate = delegate.f as I3.o_2
    if (f2.a_2.enableBridgelessArchitecture()) {
      val surface = reactDelegate.f as M2.F_2?
      if (surface != null) {
        val hostImpl = surface.c()
        if (hostImpl == null) {
          N2.g.g
          e_2.k(IllegalStateException("Trying to call ReactSurface.stop(), but no ReactHost is attached."))
        } else {
          val method = "stopSurface(surfaceId = " + surface.a.c() + ")"
          hostImpl.h(method, "Schedule")
          hostImpl.g("detachSurface(surfaceId = " + surface.a.c() + ")")
          // The surface is removed under the lock on hostImpl.h before the stop task is scheduled
          // on the executor.
          synchronized(hostImpl.h) {
            hostImpl.h.remove(surface)
          }
          val executor: Executor = hostImpl.d
          val stopTask = M2.k_2(hostImpl, method, surface, 1)
          (hostImpl.i.a() as N2.g).g(M2.l_2(hostImpl, method, stopTask, 1), executor).b(M2.t_2(1), N2.b_2.b)
        }
      }
      // The surface reference is cleared even when no host was attached and the stop was only
      // reported.
      reactDelegate.f = null
    } else {
      val rootView = reactDelegate.c_2 as ReactRootView?
      if (rootView != null) {
        UiThreadUtil.assertOnUiThread()
        // The root view is marked with g set to false and then released from the delegate, on the
        // UI thread.
        rootView.g = false
        reactDelegate.c_2 = null
      }
    }
    if (f2.a_2.enableBridgelessArchitecture()) {
      val reactHost = reactDelegate.e as P1.h_2?
      if (reactHost != null) {
        val activity = reactDelegate.b as MainActivity?
        val hostImpl = reactHost as ReactHostImpl
        hostImpl.g("onHostDestroy(activity)")
        // The context is torn down only if this activity is still the host's current one. An
        // activity that replaced it keeps the context.
        if ((hostImpl.l.get() as Activity?) === activity) {
          val context = hostImpl.b()
          hostImpl.o.f(context)
          hostImpl.j(null)
        }
      }
    }
  }

  override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
    val reactDelegate = delegate.f as I3.o_2
    // 90 is KEYCODE_MEDIA_FAST_FORWARD. Tracking it is required for onKeyLongPress to be called.
    if (keyCode == 90 && f2.a_2.enableBridgelessArchitecture()) {
      val reactHost = reactDelegate.e as P1.h_2?
      if ((if (reactHost != null) (reactHost as ReactHostImpl).f else null) != null) {
        event.startTracking()
        return true
      }
    }
    return super.onKeyDown(keyCode, event)
  }

  override fun onKeyLongPress(keyCode: Int, event: KeyEvent?): Boolean {
    val reactDelegate = delegate.f as I3.o_2
    // Back (4) or fast-forward (90) held down opens the dev menu only when a non-release dev
    // support manager exists.
    if ((keyCode == 4 || keyCode == 90) && f2.a_2.enableBridgelessArchitecture()) {
      val reactHost = reactDelegate.e as P1.h_2?
      if (reactHost != null) {
        val devSupportManager: DevSupportManager? = (reactHost as ReactHostImpl).f
        if (devSupportManager != null && devSupportManager !is ReleaseDevSupportManager) {
          devSupportManager.showDevOptionsDialog()
          return true
        }
      }
    }
    return super.onKeyLongPress(keyCode, event)
  }

  override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
    val reactDelegate = delegate.f as I3.o_2
    val devSupportManager: DevSupportManager? =
      if (f2.a_2.enableBridgelessArchitecture()) {
        val reactHost = reactDelegate.e as P1.h_2?
        if (reactHost != null) (reactHost as ReactHostImpl).f else null
      } else {
        null
      }
    if (devSupportManager != null && devSupportManager !is ReleaseDevSupportManager) {
      // 82 is KEYCODE_MENU.
      if (keyCode == 82) {
        devSupportManager.showDevOptionsDialog()
        return true
      }
      // A double tap of R reloads the JS bundle. Keys that complete no double tap fall through to
      // super.
      val recognizer = reactDelegate.d as DoubleTapReloadRecognizer?
      if (recognizer?.didDoubleTapR(keyCode, (reactDelegate.b as MainActivity).currentFocus) == true) {
        devSupportManager.handleReloadJS()
        return true
      }
    }
    return super.onKeyUp(keyCode, event)
  }

  override fun onNewIntent(intent: Intent) {
    val reactDelegate = delegate.f as I3.o_2
    if (f2.a_2.enableBridgelessArchitecture()) {
      val reactHost = reactDelegate.e as P1.h_2?
      if (reactHost != null) {
        val hostImpl = reactHost as ReactHostImpl
        val context = hostImpl.b()
        if (context != null) {
          val action = intent.action
          val data: Uri? = intent.data
          // Only VIEW and NDEF_DISCOVERED intents that carry data are emitted as events. Every
          // intent still goes to context.onNewIntent.
          if (data != null && ("android.intent.action.VIEW" == action ||
              "android.nfc.action.NDEF_DISCOVERED" == action)) {
            val eventModule = context.getNativeModule(DeviceEventManagerModule::class.java)
            eventModule?.emitNewIntentReceived(data)
          }
          // When the host exists, super.onNewIntent is not reached on either path.
          context.onNewIntent(hostImpl.l.get() as Activity?, intent)
          return
        }
        hostImpl.i("onNewIntent(intent = \"" + intent + "\")",
          "Tried to access onNewIntent while context is not ready", null)
        return
      }
    }
    super.onNewIntent(intent)
  }

  public override fun onPause() {
    super.onPause()
    val reactDelegate = delegate.f as I3.o_2
    if (f2.a_2.enableBridgelessArchitecture()) {
      val reactHost = reactDelegate.e as P1.h_2?
      if (reactHost != null) {
        val activity = reactDelegate.b as MainActivity?
        val hostImpl = reactHost as ReactHostImpl
        hostImpl.g("onHostPause(activity)")
        val currentActivity = hostImpl.l.get() as Activity?
        if (currentActivity != null) {
          // A mismatch is either logged or asserted, depending on
          // skipActivityIdentityAssertionOnHostPause.
          val isCurrent = activity === currentActivity
          if (!isCurrent) {
            val message = E0.g.g("Pausing an activity that is not the current activity, this is incorrect! Current activity: ",
              currentActivity.javaClass.simpleName, " Paused activity: ",
              if (activity == null) "null" else "MainActivity")
            if ((f2.a_2.a as f2.c).skipActivityIdentityAssertionOnHostPause()) {
              hostImpl.h("onHostPause(activity)", message)
            } else {
              y_2.d(isCurrent, message)
            }
          }
        }
        // The activity reference set in onResume is dropped here.
        hostImpl.r = null
        val lifecycle = hostImpl.o
        val context = hostImpl.b()
        val logger = lifecycle.c as J0.b_2
        // A context that was never resumed is resumed once before pausing.
        if (context != null) {
          // LifecycleState ordinal 0 is BEFORE_CREATE and 2 is RESUMED. From BEFORE_RESUME,
          // ordinal 1, the context gets no call.
          val ordinal = (lifecycle.d as LifecycleState).ordinal
          if (ordinal != 0) {
            if (ordinal == 2) {
              logger.a("ReactContext.onHostPause()")
              context.onHostPause()
            }
          } else {
            logger.a("ReactContext.onHostResume()")
            context.onHostResume(currentActivity)
            logger.a("ReactContext.onHostPause()")
            context.onHostPause()
          }
        }
        // The state always ends as BEFORE_RESUME, even when there is no context to notify.
        lifecycle.d = LifecycleState.BEFORE_RESUME
      }
    }
  }

  override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    val activityDelegate = delegate
    // Delivered on the next resume.
    activityDelegate.e_3 = P1.e_2(activityDelegate, requestCode, permissions, grantResults)
  }

  public override fun onResume() {
    super.onResume()
    val activityDelegate = delegate
    val reactDelegate = activityDelegate.f as I3.o_2
    val activity = reactDelegate.b as MainActivity?
    if (activity == null) {
      throw ClassCastException(g0.b_2.v("Host Activity `", activity!!::class.java.simpleName,
        "` does not implement DefaultHardwareBackBtnHandler"))
    }
    if (f2.a_2.enableBridgelessArchitecture()) {
      val reactHost = reactDelegate.e as P1.h_2?
      if (reactHost != null) {
        val hostImpl = reactHost as ReactHostImpl
        // The host records this activity before it is resumed, so that onPause can compare against
        // it.
        hostImpl.r = activity
        hostImpl.g("onHostResume(activity)")
        hostImpl.j(activity)
        val lifecycle = hostImpl.o
        val context = hostImpl.b()
        val currentState = lifecycle.d as LifecycleState
        val resumed = LifecycleState.RESUMED
        // An already RESUMED host is not notified twice. The state becomes RESUMED even without a
        // context, so a context that appears later is not resumed here.
        if (currentState != resumed) {
          if (context != null) {
            (lifecycle.c as J0.b_2).a("ReactContext.onHostResume()")
            context.onHostResume(activity)
          }
          lifecycle.d = resumed
        }
      }
    }
    // The stored permission result runs only after the host has resumed, and is then cleared so it
    // fires once.
    val permissionsCallback = activityDelegate.e_3 as P1.e_2?
    if (permissionsCallback != null) {
      permissionsCallback.invoke()
      activityDelegate.e_3 = null
    }
  }

  public override fun onUserLeaveHint() {
    super.onUserLeaveHint()
    val reactDelegate = delegate.f as I3.o_2
    if (f2.a_2.enableBridgelessArchitecture()) {
      val reactHost = reactDelegate.e as P1.h_2?
      if (reactHost != null) {
        val activity = reactDelegate.b as MainActivity?
        val hostImpl = reactHost as ReactHostImpl
        hostImpl.g("onUserLeaveHint(activity)")
        val context = hostImpl.b()
        if (context != null) {
          context.onUserLeaveHint(activity)
        }
      }
    }
  }

  override fun onWindowFocusChanged(hasFocus: Boolean) {
    super.onWindowFocusChanged(hasFocus)
    val reactDelegate = delegate.f as I3.o_2
    if (f2.a_2.enableBridgelessArchitecture()) {
      val reactHost = reactDelegate.e as P1.h_2?
      if (reactHost != null) {
        val hostImpl = reactHost as ReactHostImpl
        val context = hostImpl.b()
        if (context != null) {
          context.onWindowFocusChange(hasFocus)
          return
        }
        // Without a context, the focus change is reported and then dropped.
        hostImpl.i("onWindowFocusChange(hasFocus = \"" + hasFocus + "\")",
          "Tried to access onWindowFocusChange while context is not ready", null)
      }
    }
  }
}
