/*
 * Holds two values and a kind. On invoke with no arguments, it casts them to the types that kind
 * expects and returns the result of one static routine per kind. The three-argument constructor
 * takes kind in the middle position. The two-argument constructor fixes kind 9 and stores the
 * Context in first and the nh in second, the reverse of its parameter order. Kinds outside 0 to 28
 * all reach v21.a.
 */
package app.callbacks

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.yandex.mobile.ads.common.AdRequestError
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.p_2
import yads.aa6
import yads.ae1
import yads.ba6
import yads.c84
import yads.ca6
import yads.cd1
import yads.da6
import yads.dv0
import yads.ec0
import yads.eq
import yads.fh
import yads.g4_2
import yads.g86
import yads.hs3
import yads.jb0
import yads.k96
import yads.kz3
import yads.l96
import yads.m54
import yads.m86
import yads.m96
import yads.n86
import yads.nh
import yads.nw0
import yads.o86
import yads.p22
import yads.p86
import yads.ps2
import yads.s16
import yads.s9
import yads.sf1
import yads.tv5
import yads.u86
import yads.ur2
import yads.ux2
import yads.v21
import yads.vg1
import yads.w52
import yads.wa0
import yads.y12

class DispatchingSupplier : Function0<Any?> {
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val kind: Int

    constructor(first: Any?, kind: Int, second: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * The stored order is the reverse of the parameter order, and the kind 9 branch in invoke
     * relies on it.
     */
    constructor(
        first: nh,
        second: Context,
    ) {
        this.kind = 9
        this.first = second
        this.second = first
    }

    override fun invoke(): Any? = when (kind) {
        0 -> c84.a(first as Context, second as c84)
        // Kinds 1 to 3 call the same ca6.a name with differently typed second values, so the cast
        // picks the overload. Kinds 5–6, 13–24 follow the same pattern.
        1 -> ca6.a(first as ca6, second as aa6)
        2 -> ca6.a(first as ca6, second as g86)
        3 -> ca6.a(first as ca6, second as u86)
        4 -> cd1.a(first as ae1, second as w52)
        5 -> da6.a(first as da6, second as ba6)
        6 -> da6.a(first as da6, second as AdRequestError)
        7 -> ec0.a(first as ec0, second as kz3)
        8 -> eq.a(first as eq, second as s9)
        // Casts second as nh and first as Context, matching the swapped storage of the
        // two-argument constructor.
        9 -> fh.a(second as nh, first as Context)
        10 -> g4_2.a(first as Context, second as g4_2)
        11 -> hs3.a(first as ux2, second as wa0)
        12 -> jb0.a(first as jb0, second as kz3)
        13 -> l96.a(first as l96, second as g86)
        14 -> l96.a(first as l96, second as u86)
        15 -> m96.a(first as m96, second as k96)
        16 -> m96.a(first as m96, second as AdRequestError)
        17 -> n86.a(first as n86, second as u86)
        18 -> n86.a(first as n86, second as g86)
        // For kinds 19 and 25, the casts require a View.OnClickListener or an ImageView in first
        // and a View in second.
        19 -> nw0.a(first as View.OnClickListener, second as View)
        20 -> o86.a(first as o86, second as m86)
        21 -> o86.a(first as o86, second as AdRequestError)
        22 -> p22.a(first as p22, second as y12)
        23 -> p86.a(first as p86, second as u86)
        24 -> p86.a(first as p86, second as AdRequestError)
        25 -> s16.a(first as ImageView, second as View)
        26 -> sf1.a(first as sf1, second as s9)
        // Second is cast to Function1 with star projections, so its argument and result types are
        // not checked here.
        27 -> tv5.a(first as m54, second as Function1<*, *>)
        28 -> ur2.a(first as p_2, second as ps2)
        else -> v21.a(first as vg1, second as dv0)
    }
}
