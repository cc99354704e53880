/*
 * Bundles many one-argument callbacks into one Function1 class. Each instance keeps a target and
 * an argument fixed at construction, plus an integer selector, and invoke casts those two and the
 * call-time value to the types the selected case needs. Selectors 0 to 26 forward the three values
 * to a static helper and return whatever it returns. Selector 27 tests a stack entry inline, and
 * every other selector loads a JS bundle into a React instance. The casts are checked only when
 * invoke runs, so a wrong pairing of selector and values fails on the call, not at construction.
 */
package app.callbacks

import android.content.Context
import android.os.Trace
import android.text.Editable
import android.util.DisplayMetrics
import android.view.View
import app.storage.ReactLogger
import app.uimanager.ActivityState
import app.uimanager.EntryStack
import app.uimanager.FragmentEntry
import app.uimanager.StackEntry
import bundles.ReactInstanceLoaderDelegate
import collections.ListSource
import com.facebook.react.bridge.JSBundleLoader
import com.facebook.react.runtime.ReactHostImpl
import com.facebook.react.runtime.ReactInstance
import com.monetization.ads.mediation.interstitial.c
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref
import yads.ad1
import yads.af5
import yads.bc1
import yads.bc3
import yads.bx1
import yads.cz
import yads.dc1
import yads.dv0
import yads.e46
import yads.hf1
import yads.hp2
import yads.it2
import yads.j84
import yads.jm4
import yads.jt5
import yads.jv0
import yads.jz0
import yads.k84
import yads.kz0
import yads.md2
import yads.mm1
import yads.mz
import yads.np2
import yads.np3
import yads.nr5
import yads.om1
import yads.p21
import yads.pb1
import yads.pn5
import yads.pr5
import yads.pt3
import yads.pz
import yads.qk1
import yads.qn5
import yads.qq1
import yads.qt3
import yads.rs
import yads.rz
import yads.u51
import yads.ur5
import yads.uv
import yads.v21
import yads.vc3
import yads.vt5
import yads.vz
import yads.w21
import yads.w52
import yads.wm3
import yads.wq1
import yads.wr5
import yads.xk5
import yads.yr5
import yads.ze5
import yads.zy

class ChainedFunction(val target: Any?, val selector: Int, val argument: Any?) :
    Function1<Any?, Any?> {

    /**
     * Fixes selector 11 and stores the sentinel as target and the continuation as argument; case
     * 11 swaps them back, so qk1.a receives the continuation first, then the sentinel, then the
     * call-time value.
     */
    constructor(continuation: Function1<*, *>?, sentinel: bc3?) : this(sentinel, 11, continuation)

    /**
     * Selectors below 0 or above 27 fall to the last branch rather than failing. Cases 13, 17 and
     * 19 unbox the parameter, so a null or differently boxed value makes the cast throw; for
     * example, selector 13 given a boxed Long 5 passes 5L to qq1.a.
     */
    override fun invoke(param1: Any?): Any? {
        when (selector) {
            0 -> return ad1.a(this.target as ad1?, this.argument as Function1<*, *>?, param1 as Editable?)
            1 -> return af5.a(this.target as af5?, this.argument as ze5?, param1 as Throwable?)
            2 -> return dv0.a(this.target as ListSource?, this.argument as w52?, param1 as jv0?)
            3 -> return hf1.a(this.target as hf1?, this.argument as p21?, param1 as String?)
            // Here the target is read as an Int? and the argument is handed over uncast.
            4 -> return jz0.a(this.target as Int?, this.argument, param1 as List<*>?)
            5 -> return k84.a(this.target as k84?, this.argument as j84?, param1 as np2?)
            6 -> return kz0.a(this.target as dv0?, this.argument as Function1<*, *>?, param1 as nr5?)
            7 -> return mz.a(this.target as pz?, this.argument as mz?, param1 as Throwable?)
            8 -> return om1.a(this.target as w52?, this.argument as String?, param1 as mm1?)
            9 -> return pb1.a(this.target as pb1?, this.argument as dc1?, param1 as bc1?)
            10 -> return pr5.a(this.target as pr5?, this.argument as wr5?, param1 as String?)
            11 -> return qk1.a(this.argument as Function1<*, *>?, this.target as bc3?, param1 as it2?)
            12 -> return qn5.a(this.target as Ref.ObjectRef<*>?, this.argument as pn5?, param1 as nr5?)
            13 -> return qq1.a(this.target as qq1?, this.argument as wq1?, (param1 as Long).toLong())
            14 -> return qt3.a(this.target as qt3?, this.argument as pt3?, param1 as np2?)
            15 -> return rs.b(this.target as w21?, this.argument as uv?, param1 as View?)
            16 -> return rz.a(this.target as vz?, this.argument as rz?, param1 as Throwable?)
            17 -> return u51.a(this.target as bx1?, this.argument as DisplayMetrics?, (param1 as Long).toLong())
            18 -> return ur5.a(this.target as ur5?, this.argument as Function1<*, *>?, param1 as nr5?)
            19 -> return v21.a(this.target as v21?, this.argument as View?, (param1 as Double).toDouble())
            20 -> return vc3.a(this.target as Context?, this.argument as String?, param1 as String?)
            21 -> return vt5.a(this.target as vt5?, this.argument as jt5?, param1 as jm4?)
            22 -> return wm3.a(this.target as md2?, this.argument as wm3?, param1 as np3?)
            23 -> return xk5.a(this.target as xk5?, this.argument as hp2?, param1 as e46?)
            24 -> return yr5.a(this.target as yr5?, this.argument as String?, param1 as nr5?)
            25 -> return zy.a(this.target as cz?, this.argument as zy?, param1 as Throwable?)
            26 -> return c.a(this.target as md2?, this.argument as c?, param1 as np3?)
            // Because && binds tighter than ||, the activity state is read only for an entry that
            // is the held one or is in the stack, and such an entry must be a FragmentEntry or the
            // cast throws. The held entry is compared by identity. Example: an entry already in
            // the stack whose state is not INACTIVE gives false.
            27 -> {
                val holder = this.target as Ref.ObjectRef<*>
                val stack = this.argument as EntryStack
                val entry = param1 as StackEntry
                // An entry matches when it is neither the held one nor in the stack, or when it is inactive
                return entry !== holder.element && !stack.entries.contains(entry) ||
                    (entry as FragmentEntry).content.activityState === ActivityState.INACTIVE
            }
            else -> {
                // Logs before opening the trace section, then hands loadScript a delegate that
                // wraps the instance.
                val hostImpl = this.target as ReactHostImpl
                val loader = this.argument as JSBundleLoader
                val instance = param1 as ReactInstance
                hostImpl.log("loadBundle()", "Execute")
                ReactLogger.beginSection("ReactInstance.loadJSBundle")
                loader.loadScript(ReactInstanceLoaderDelegate(instance))
                // Trace.endSection closes the latest section begun on the current thread, so this
                // must stay on the same thread as the beginSection call above.
                Trace.endSection()
                // Callers get Unit, not anything from loadScript.
                return Unit
            }
        }
    }
}
