package app.callbacks

import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import yads.dn1
import yads.dv0
import yads.nr5
import yads.uz0
import yads.w52
import yads.wm1
import yads.ym1

class DispatchFunction1Test {
    @Test
    fun uz0ConstructorFillsTheSlotsBranch12ReadsAndHighSelectorsFallThrough() {
        val f = DispatchFunction1(uz0(), Any(), dv0(), "id")
        assertNull(f(nr5()))
        assertThrows(ClassCastException::class.java) { f("x") }
        assertNull(DispatchFunction1(ym1(), dn1(), wm1(), w52(), 40)(null))
    }
}
