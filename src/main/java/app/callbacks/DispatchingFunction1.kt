/*
 * Captures up to five values plus an integer kind. When invoked with one argument, it casts those
 * values and the argument to the types that kind expects, forwards them to one static routine per
 * kind, and returns that routine's result unchanged. Four general constructors take kind as a
 * parameter but assign the same five fields in different parameter orders. The typed constructors
 * fix kind themselves: 1, 4, 3, 8 and 12. A kind whose stored values do not match the casts in
 * invoke fails with a ClassCastException only when invoked.
 */
package app.callbacks

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.DisplayMetrics
import android.view.View
import android.widget.TextView
import java.util.ArrayList
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import yads.ab1
import yads.ah1
import yads.cd1
import yads.dc1
import yads.dv0
import yads.e72
import yads.fl1
import yads.iq1
import yads.it2
import yads.jb1
import yads.je1
import yads.kg5
import yads.kq4
import yads.m21
import yads.m4_2
import yads.o12
import yads.p21
import yads.pb1
import yads.pw1
import yads.qn5
import yads.qq1
import yads.qr1
import yads.s52
import yads.u1_2
import yads.us4
import yads.uv
import yads.v1_2
import yads.v21
import yads.w52
import yads.wg1
import yads.wq1
import yads.xa1
import yads.xc1

/**
 * Fields are named by position in the invoke dispatch table, not by meaning, and the same argN
 * holds different types across kinds.
 */
class DispatchingFunction1 : Function1<Any?, Any?> {
    @JvmField val arg0: Any?
    @JvmField val arg1: Any?
    @JvmField val arg2: Any?
    @JvmField val arg3: Any?
    @JvmField val arg4: Any?
    @JvmField val kind: Int

    /**
     * Parameters map straight to arg0 through arg4, with arg1 typed as View and arg2 as uv.
     */
    constructor(
        arg0: Any?,
        arg1: View,
        arg2: uv,
        arg3: Any?,
        arg4: Any?,
        kind: Int,
    ) {
        this.kind = kind
        this.arg0 = arg0
        this.arg1 = arg1
        this.arg2 = arg2
        this.arg3 = arg3
        this.arg4 = arg4
    }

    /**
     * Parameters arrive as arg0, arg1, arg3, arg4, arg2, so the fifth argument lands in arg2
     * rather than arg4.
     */
    constructor(
        arg0: Any?,
        arg1: Any?,
        arg3: Any?,
        arg4: Any?,
        arg2: Any?,
        kind: Int,
    ) {
        this.kind = kind
        this.arg0 = arg0
        this.arg1 = arg1
        this.arg3 = arg3
        this.arg4 = arg4
        this.arg2 = arg2
    }

    /**
     * Order here is arg0, arg3, arg4, arg2, arg1, so the w52 in fifth position becomes arg1.
     */
    constructor(
        arg0: Any?,
        arg3: Any?,
        arg4: Any?,
        arg2: Any?,
        arg1: w52,
        kind: Int,
    ) {
        this.kind = kind
        this.arg0 = arg0
        this.arg3 = arg3
        this.arg4 = arg4
        this.arg2 = arg2
        this.arg1 = arg1
    }

    /**
     * Order is arg0, arg3, arg1, arg4, arg2, and the third argument must be a w52, which becomes
     * arg1.
     */
    constructor(
        arg0: Any?,
        arg3: Any?,
        arg1: w52,
        arg4: Any?,
        arg2: Any?,
        kind: Int,
    ) {
        this.kind = kind
        this.arg0 = arg0
        this.arg3 = arg3
        this.arg1 = arg1
        this.arg4 = arg4
        this.arg2 = arg2
    }

    /**
     * Fixes kind 1, for which invoke casts p1 to Int.
     */
    constructor(
        arg0: ArrayList<*>,
        arg4: cd1,
        arg3: je1,
        arg2: dv0,
        arg1: w52,
    ) {
        kind = 1
        this.arg4 = arg4
        this.arg0 = arg0
        this.arg3 = arg3
        this.arg2 = arg2
        this.arg1 = arg1
    }

    /**
     * Fixes kind 4: the two s52 values go to arg0 and arg2 in parameter order, and invoke passes
     * p1 uncast.
     */
    constructor(
        arg4: cd1,
        arg3: je1,
        arg0: s52,
        arg1: w52,
        arg2: s52,
    ) {
        kind = 4
        this.arg4 = arg4
        this.arg3 = arg3
        this.arg0 = arg0
        this.arg1 = arg1
        this.arg2 = arg2
    }

    /**
     * Fixes kind 3, with the two xc1 values in arg0 and arg1, and invoke casts p1 to Int.
     */
    constructor(
        arg4: cd1,
        arg3: je1,
        arg2: uv,
        arg0: xc1,
        arg1: xc1,
    ) {
        kind = 3
        this.arg4 = arg4
        this.arg3 = arg3
        this.arg2 = arg2
        this.arg0 = arg0
        this.arg1 = arg1
    }

    /**
     * Fixes kind 8, which invoke forwards to pb1.a with p1 cast to it2.
     */
    constructor(
        arg0: dc1,
        arg3: pb1,
        arg2: uv,
        arg4: jb1,
        arg1: w52,
    ) {
        kind = 8
        this.arg0 = arg0
        this.arg3 = arg3
        this.arg2 = arg2
        this.arg4 = arg4
        this.arg1 = arg1
    }

    /**
     * Fixes kind 12, which invoke forwards to qr1.a with p1 uncast.
     */
    constructor(
        arg0: qr1,
        arg3: wg1,
        arg4: ah1,
        arg1: w52,
        arg2: dv0,
    ) {
        kind = 12
        this.arg0 = arg0
        this.arg3 = arg3
        this.arg4 = arg4
        this.arg1 = arg1
        this.arg2 = arg2
    }

    /**
     * Every branch passes p1 last. Kinds 1, 3, 5, 7, 8, 11, 13 and 14 cast it to a concrete type
     * and the rest pass it through. Any kind outside 0 to 14, negatives included, reaches the
     * xa1.a branch.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> cd1.a(arg0 as xc1, arg1 as w52, arg3 as je1, arg4 as cd1, arg2 as uv, p1)
        1 -> cd1.a(arg4 as cd1, arg0 as ArrayList<*>, arg3 as je1, arg2 as dv0, arg1 as w52, p1 as Int)
        2 -> cd1.a(arg0 as List<*>, arg3 as Function1<*, *>, arg1 as w52, arg4 as cd1, arg2 as uv, p1)
        3 -> cd1.a(arg4 as cd1, arg3 as je1, arg2 as uv, arg0 as xc1, arg1 as xc1, p1 as Int)
        4 -> cd1.a(arg4 as cd1, arg3 as je1, arg0 as s52, arg1 as w52, arg2 as s52, p1)
        5 -> kg5.a(arg0 as TextView, arg3 as s52, arg4 as s52, arg2 as s52, arg1 as w52, p1 as JSONObject)
        6 -> m21.a(arg0 as m21, arg1 as View, arg2 as uv, arg3 as Drawable, arg4 as List<*>, p1)
        7 -> pb1.a(arg0 as pb1, arg1 as dc1, arg2 as uv, arg3 as jb1, arg4 as o12, p1 as Uri)
        // Kinds 7 and 8 both call pb1.a but with swapped roles: here arg0 is the dc1 and arg3 the
        // pb1, while kind 7 reads arg0 as pb1 and arg1 as dc1.
        8 -> pb1.a(arg0 as dc1, arg3 as pb1, arg2 as uv, arg4 as jb1, arg1 as w52, p1 as it2)
        9 -> qn5.a(arg0 as Ref.ObjectRef<*>, arg1 as dv0, arg3 as String, arg4 as qn5, arg2 as uv, p1)
        10 -> qq1.a(arg0 as qq1, arg3 as wq1, arg1 as w52, arg4 as iq1, arg2 as uv, p1)
        11 -> qr1.a(arg0 as qr1, arg3 as wg1, arg4 as fl1, arg2 as DisplayMetrics, arg1 as w52, p1 as List<*>)
        12 -> qr1.a(arg0 as qr1, arg3 as wg1, arg4 as ah1, arg1 as w52, arg2 as dv0, p1)
        13 -> u1_2.a(arg0 as Context, arg1 as m4_2, arg3 as kq4, arg4 as us4, arg2 as v1_2, p1 as e72)
        14 -> v21.a(arg0 as v21, arg3 as View, arg4 as dv0, arg2 as p21, arg1 as w52, p1 as pw1)
        else -> xa1.a(arg0 as xa1, arg3 as ab1, arg1 as w52, arg4 as s52, arg2 as s52, p1)
    }
}
