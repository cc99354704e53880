/*
 * Bundles two captured values and an integer kind into one object that implements many
 * single-method interfaces. Each interface method casts first and second to the types its kind
 * expects and forwards them to a static or instance routine. The kind is fixed at construction and
 * must match the interface method that is later called, because a mismatch surfaces as a
 * ClassCastException at the cast. Several overrides ignore kind entirely, so the creator alone
 * decides which method is meaningful.
 */
package app.callbacks

import android.animation.Animator
import android.app.Activity
import android.graphics.Bitmap
import android.util.Log
import androidx.fragment.app.H_2
import androidx.fragment.app.U_2
import app.storage.ChannelProvider
import com.facebook.react.bridge.ReadableMap
import io.sentry.B1_2
import io.sentry.F0_2
import io.sentry.L2_2
import io.sentry.T2_2
import io.sentry.android.core.ActivityLifecycleIntegration
import io.sentry.android.core.e_2
import io.sentry.android.core.internal.gestures.g
import io.sentry.android.core.l0_2
import io.sentry.android.core.r0_2
import io.sentry.b0_2
import io.sentry.c
import io.sentry.n0_2
import io.sentry.protocol.I_2
import io.sentry.protocol.j_2
import io.sentry.protocol.v_2
import io.sentry.w1_2
import io.sentry.y0_2
import io.sentry.y1_2
import java.lang.ref.WeakReference
import signal.ViewScope
import tracing.GestureScopeCallback
import util.MapUtils
import yads.c26
import yads.c6_2
import yads.c73
import yads.cf
import yads.cu4
import yads.di
import yads.dr0
import yads.e6
import yads.ef
import yads.fq3
import yads.gf4
import yads.gr0
import yads.ik5
import yads.jf4
import yads.ms0
import yads.o06
import yads.ob3
import yads.or2
import yads.pb3
import yads.pe5
import yads.pf0
import yads.pr2
import yads.qq1
import yads.rn0
import yads.ul5
import yads.ur2
import yads.uv
import yads.yb2
import yads.yq0
import yads.ze4
import yads.zi3

/**
 * Immutable after construction: first, kind and second are public JVM fields read by every
 * override.
 */
class DispatchingCallback(
    @JvmField val first: Any?,
    @JvmField val kind: Int,
    @JvmField val second: Any?,
) : e6, c26, dr0, pe5, pb3, ob3, or2, ViewScope, y0_2, y1_2, B1_2, l0_2, w1_2 {
    /**
     * Kind 4 treats second as an IntArray and every other kind passes it on as a String, so the
     * creator must pair kind with the matching type of second.
     */
    override fun a(index: Int, spec: ik5, counts: IntArray): List<Any?> = when (kind) {
        4 -> gr0.a(first as yq0, second as IntArray, index, spec, counts)
        else -> gr0.a(first as yq0, second as String, index, spec, counts)
    }

    @Suppress("UNCHECKED_CAST")
    override fun b() {
        val replaySource = first as r0_2
        // The activity is held weakly, so get() returns null once it has been collected. That
        // case, and a finishing or destroyed activity, skip the post entirely.
        val contextHandle = (second as WeakReference<Activity>).get()
        if (contextHandle != null && !contextHandle.isFinishing && !contextHandle.isDestroyed) {
            // The replay source and activity are wrapped in a DispatchingRunnable of kind 26 and
            // run on the activity's UI thread.
            contextHandle.runOnUiThread(DispatchingRunnable(replaySource, 26, contextHandle))
        }
    }

    /**
     * Each branch fires gestureHub.r() only when candidate is the identical instance (reference
     * equality, not equals) of the object captured for that kind. Kinds 20 and 21 compare against
     * first directly, and every other kind compares against the detector's e field.
     */
    override fun c(candidate: n0_2) {
        when (kind) {
            20 -> {
                val scope = first as T2_2
                val gestureHub = second as b0_2
                if (candidate === scope) {
                    gestureHub.r()
                }
            }
            21 -> {
                val recorder = first as n0_2
                val gestureHub = second as b0_2
                if (candidate === recorder) {
                    gestureHub.r()
                }
            }
            else -> {
                val detector = first as g
                val gestureHub = second as b0_2
                if (candidate === detector.e) {
                    gestureHub.r()
                }
            }
        }
    }

    /**
     * Returns the first of nextInt, nextDouble and nextLong that does not throw, and an exception
     * from nextLong propagates to the caller. The field first is not read here.
     */
    override fun d(): Any? {
        val generator = second as F0_2
        return try {
            generator.nextInt()
        } catch (e: Exception) {
            try {
                generator.nextDouble()
            } catch (e2: Exception) {
                generator.nextLong()
            }
        }
    }

    /**
     * Kind is not consulted, so any instance casts first and second the same way before passing
     * the bitmap to ur2.a.
     */
    fun applyBitmap(bitmap: Bitmap) {
        ur2.a(first as pr2, second as ur2, bitmap)
    }

    /**
     * Kinds 22 and 25 register a new callback object on the scope through P, built from first, the
     * scope and second. Kind 27 replaces the scope's user via l, and any other kind sets data via
     * v or I.
     */
    override fun f(scope: b0_2) {
        when (kind) {
            22 -> {
                val integration = first as ActivityLifecycleIntegration
                val options = second as n0_2
                scope.P(e_2(integration, scope, options))
            }
            25 -> {
                val detector = first as g
                val options = second as n0_2
                scope.P(GestureScopeCallback(detector, scope, options))
            }
            27 -> {
                val user = first as ReadableMap?
                val extras = second as ReadableMap?
                if (user == null && extras == null) {
                    scope.l(null)
                } else {
                    val sentryUser = I_2()
                    // Each field is copied only when its key is present, so absent keys leave the
                    // new object's defaults. For example, {id: u1, geo: {city: X}} sets d and h
                    // but not c, e or f.
                    if (user != null) {
                        if (user.hasKey("email")) {
                            sentryUser.c = user.getString("email")
                        }
                        if (user.hasKey("id")) {
                            sentryUser.d = user.getString("id")
                        }
                        if (user.hasKey("username")) {
                            sentryUser.e = user.getString("username")
                        }
                        if (user.hasKey("ip_address")) {
                            sentryUser.f = user.getString("ip_address")
                        }
                        if (user.hasKey("geo")) {
                            val location = user.getMap("geo")
                            // A geo key whose map is null leaves h unset. A non-null geo map is
                            // attached even if it has none of city, country_code or region.
                            if (location != null) {
                                val geo = j_2()
                                if (location.hasKey("city")) {
                                    geo.c = location.getString("city")
                                }
                                if (location.hasKey("country_code")) {
                                    geo.d = location.getString("country_code")
                                }
                                if (location.hasKey("region")) {
                                    geo.e = location.getString("region")
                                }
                                sentryUser.h = geo
                            }
                        }
                    }
                    // Only entries whose getString returns non-null are kept, so null values are
                    // dropped. The map is passed through MapUtils.copyOf before it is stored in i.
                    if (extras != null) {
                        val entries = HashMap<String, String>()
                        val keys = extras.keySetIterator()
                        while (keys.hasNextKey()) {
                            val key = keys.nextKey()
                            val value = extras.getString(key)
                            if (value != null) {
                                entries[key] = value
                            }
                        }
                        sentryUser.i = MapUtils.copyOf(entries)
                    }
                    scope.l(sentryUser)
                }
            }
            else -> {
                val data = first as ReadableMap?
                val dataJson = second as String?
                if (data == null) {
                    scope.v(dataJson)
                } else {
                    scope.I(data.toHashMap(), dataJson)
                }
            }
        }
    }

    /**
     * Kinds 8 to 15 differ only in how second is cast before rn0.a is called, which selects the
     * overload. Any other kind passes second as a List.
     */
    override fun invoke(event: Any?) {
        when (kind) {
            8 -> rn0.a(first as cf, second as fq3, event as ef)
            9 -> rn0.a(first as cf, second as zi3, event as ef)
            10 -> rn0.a(first as cf, second as ze4, event as ef)
            11 -> rn0.a(first as cf, second as gf4, event as ef)
            12 -> rn0.a(first as cf, second as ms0, event as ef)
            13 -> rn0.a(first as cf, second as pf0, event as ef)
            14 -> rn0.a(first as cf, second as o06, event as ef)
            15 -> rn0.a(first as cf, second as ul5, event as ef)
            else -> rn0.a(first as cf, second as List<*>, event as ef)
        }
    }

    override fun onCancel() {
        val animator = first as Animator
        val operation = second as U_2
        // The animator is ended before logging, and the verbose message is built only when
        // H_2.J(2) returns true.
        animator.end()
        if (H_2.J(2)) {
            Log.v("FragmentManager", "Animator from operation $operation has been canceled.")
        }
    }

    /**
     * Kinds 0 to 2 pass first as c6_2 with second cast to the routine's own class. Every other
     * kind calls qq1.a with first as qq1 and second as uv.
     */
    override fun a() {
        when (kind) {
            0 -> c73.a(first as c6_2, second as c73)
            1 -> cu4.a(first as c6_2, second as cu4)
            2 -> di.a(first as c6_2, second as di)
            else -> qq1.a(first as qq1, second as uv)
        }
    }

    /**
     * Kind is not checked: a is called on first as an rn0, with second cast to jf4.
     */
    override fun a(event: Any?, callback: yb2) {
        (first as rn0).a(second as jf4, event as ef, callback)
    }

    override fun a(propagationContext: ChannelProvider) {
        val scope = first as b0_2
        val options = second as L2_2
        val baggage = propagationContext.baggage as c
        // Entries are written only while the flag e is true, and the flag is cleared at the end,
        // so a repeat call on the same baggage leaves it unchanged.
        if (baggage.e) {
            val span = scope.A()
            val propagationData = scope.f()
            baggage.b("sentry-trace_id", (span.value as v_2).toString())
            baggage.b("sentry-public_key", options.retrieveParsedDsn().b)
            baggage.b("sentry-release", options.release)
            baggage.b("sentry-environment", options.environment)
            // The replay_id entry is added only when the propagation data differs from v_2.d.
            if (v_2.d != propagationData) {
                baggage.b("sentry-replay_id", propagationData.toString())
            }
            baggage.b("sentry-org_id", options.effectiveOrgId)
            // Transaction and sampled are written as null explicitly. c is nulled only if e still
            // holds after the preceding b calls.
            baggage.b("sentry-transaction", null)
            if (baggage.e) {
                baggage.c = null
            }
            baggage.b("sentry-sampled", null)
            baggage.e = false
        }
    }
}
