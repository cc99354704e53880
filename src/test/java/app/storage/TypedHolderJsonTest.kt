package app.storage

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import java.io.StringWriter

class TypedHolderJsonTest {
    @Test
    fun writesAnIndentedObject() {
        val out = StringWriter()
        val w = TypedHolder(out, 5)
        w.t("  ")
        w.m().G("s").f("a\"b\\c\nd\u0001").G("n").d(3).G("x").e(1.5).G("y").y(2.5f).G("t").q(true).G("f").F(false)
        w.G("z")
        w.nullValue().G("o").m().G("k").f(null).l().l()
        assertEquals(
            "{\n  \"s\": \"a\\\"b\\\\c\\nd\\u0001\",\n  \"n\": 3,\n  \"x\": 1.5,\n  \"y\": 2.5,\n  \"t\": true,\n" +
                "  \"f\": false,\n  \"z\": null,\n  \"o\": {\n    \"k\": null\n  }\n}",
            out.toString(),
        )
    }

    @Test
    fun compactNonFiniteAndSecondName() {
        val out = StringWriter()
        val w = TypedHolder(out, 5)
        w.t("\t")
        w.t("")
        w.m().G("a")
        assertThrows(IllegalStateException::class.java) { w.G("b") }
        assertThrows(IllegalArgumentException::class.java) { w.e(Double.NaN) }
        assertThrows(IllegalArgumentException::class.java) { w.y(Float.POSITIVE_INFINITY) }
        w.c(true)
        w.e(Double.NaN).G("b").y(Double.NEGATIVE_INFINITY).G("c").F(null).l()
        assertEquals("{\"a\":NaN,\"b\":-Infinity,\"c\":null}", out.toString())
    }
}
