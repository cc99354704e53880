package app.callbacks

import android.content.ContextWrapper
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import yads.dv0
import yads.nh
import yads.vg1

class DispatchingSupplierTest {
    @Test
    fun contextConstructorSwapsTheSlotsForKind9() {
        val context = ContextWrapper(null)
        assertNull(DispatchingSupplier(nh(), context).invoke())
        assertThrows(ClassCastException::class.java) { DispatchingSupplier(nh(), 9, context).invoke() }
        assertNull(DispatchingSupplier(vg1(), 29, dv0()).invoke())
    }
}
