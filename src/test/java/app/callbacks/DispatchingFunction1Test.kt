package app.callbacks

import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import yads.ah1
import yads.cd1
import yads.dc1
import yads.dv0
import yads.it2
import yads.jb1
import yads.je1
import yads.pb1
import yads.qr1
import yads.s52
import yads.uv
import yads.w52
import yads.wg1
import yads.xc1

class DispatchingFunction1Test {
    @Test
    fun fixedKindConstructorsFillTheSlotsTheirBranchReads() {
        val w = w52()
        val c = cd1()
        val j = je1()
        val kind1 = DispatchingFunction1(ArrayList<Any>(), c, j, dv0(), w)
        listOf(
            kind1 to 1,
            DispatchingFunction1(c, j, s52(), w, s52()) to null,
            DispatchingFunction1(c, j, uv(), xc1(), xc1()) to 2,
            DispatchingFunction1(dc1(), pb1(), uv(), jb1(), w) to it2(),
            DispatchingFunction1(qr1(), wg1(), ah1(), w, dv0()) to null,
        ).forEach { (f, p1) -> assertNull(f(p1)) }
        assertThrows(ClassCastException::class.java) { kind1("1") }
    }
}
