/*
 * Wraps one of fourteen calls in a Function1, so that call can be passed where a one-argument
 * callback is expected. The selector picks the call, the four captured values become its leading
 * arguments, and the invoke argument goes last. The values are stored untyped and cast only inside
 * invoke, so a mismatched type throws ClassCastException when the function is called, not when it
 * is built.
 */
package app.callbacks

import android.util.DisplayMetrics
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref
import org.json.JSONArray
import yads.c01
import yads.cb1
import yads.cd1
import yads.cm1
import yads.dc1
import yads.dn1
import yads.dv0
import yads.fb1
import yads.g81
import yads.gc1
import yads.ha1
import yads.hc1
import yads.jb1
import yads.je1
import yads.jj1
import yads.jz0
import yads.ka1
import yads.lq1
import yads.nm1
import yads.nr5
import yads.p21
import yads.pb1
import yads.pm1
import yads.qi1
import yads.qq1
import yads.ri1
import yads.rq1
import yads.s52
import yads.tm1
import yads.ue5
import yads.uv
import yads.uz0
import yads.w52
import yads.wm1
import yads.wq1
import yads.xc1
import yads.ym1
import android.view.View

// Forwards its argument, together with the captured values, to the call chosen by selector.
class DispatchFunction1(val receiver: Any?, val value: Any?, val argument: Any?, val callback: Any?, val selector: Int) : Function1<Any?, Any?>
{
    /**
     * Fixes selector 12. Its parameter order matches uz0.a, which takes callback before value and
     * argument, while the primary constructor stores them in its own order.
     */
    constructor(receiver: uz0?, callback: Any?, value: dv0?, argument: String?) : this(receiver, value, argument, callback, 12)

    /**
     * Returns whatever the selected call returns. Selectors outside 0 to 12, negatives included,
     * fall through to ym1.a.
     */
    override fun invoke(p1: Any?): Any? =
            when (selector)
            {
                // Branches 0 and 12 pass callback without a cast, so a value of any type reaches
                // the target.
                0 -> c01.a(receiver as c01?, value as dv0?, argument as ArrayList<*>?, callback, p1 as nr5?)
                1 -> cb1.a(receiver as cb1?, value as View?, argument as w52?, callback as p21?, p1)
                2 -> cb1.a(receiver as fb1?, value as s52?, argument as w52?, callback as s52?, p1)
                3 -> cd1.a(receiver as xc1?, value as w52?, argument as je1?, callback as cd1?, p1)
                4 -> hc1.a(receiver as hc1?, value as ri1?, argument as w52?, callback as gc1?, p1)
                5 -> jz0.a(receiver as Int?, value as dv0?, argument as String?, callback, p1 as JSONArray?)
                6 -> ka1.a(receiver as ka1?, value as cm1?, argument as uv?, callback as ha1?, p1)
                7 -> pb1.a(receiver as pb1?, value as dc1?, argument as uv?, callback as jb1?, p1)
                // Here p1 is cast to a non-nullable Int, and in branch 9 to a non-nullable
                // Boolean, so a null argument throws in these two branches.
                8 -> pm1.a(receiver as tm1?, value as List<*>?, argument as nm1?, callback as uv?, p1 as Int)
                9 -> qi1.a(receiver as jj1?, value as Ref.ObjectRef<*>?, argument as qi1?, callback as RecyclerView?, p1 as Boolean)
                10 -> qq1.a(receiver as qq1?, value as wq1?, argument as w52?, callback as lq1?, p1)
                11 -> rq1.a(receiver as g81?, value as ue5?, argument as w52?, callback as DisplayMetrics?, p1)
                12 -> uz0.a(receiver as uz0?, callback, value as dv0?, argument as String?, p1 as nr5?)
                else -> ym1.a(receiver as ym1?, value as dn1?, argument as wm1?, callback as w52?, p1)
            }
}
