/*
 * Checks TypedHolder case 5 as a streaming JSON writer over a Writer. It covers indentation,
 * string escaping, typed values, nulls and nesting, plus the rules on a second name and on
 * non-finite numbers.
 */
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
        w.setIndent("  ")
        // Quote, backslash and newline get short escapes, while the control character becomes a
        // six-character unicode escape.
        w.beginObject().name("s").value("a\"b\\c\nd\u0001").name("n").value(3L).name("x").value(1.5).name("y").value(2.5f)
            .name("t").value(true).name("f").value(false as Boolean?)
        w.name("z")
        // nullValue writes null for the pending name z, and a null String writes null as well.
        w.nullValue().name("o").beginObject().name("k").value(null as String?).endObject().endObject()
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
        w.setIndent("\t")
        // An empty indent switches back to compact output, with no space after colons.
        w.setIndent("")
        w.beginObject().name("a")
        // A second name cannot follow a name without a value between them.
        assertThrows(IllegalStateException::class.java) { w.name("b") }
        assertThrows(IllegalArgumentException::class.java) { w.value(Double.NaN) }
        assertThrows(IllegalArgumentException::class.java) { w.value(Float.POSITIVE_INFINITY) }
        // Lenient mode lets NaN and the infinities through, written as the bare tokens NaN and
        // -Infinity.
        w.setLenient(true)
        w.value(Double.NaN).name("b").value(Double.NEGATIVE_INFINITY as Number).name("c").value(null as Boolean?).endObject()
        assertEquals("{\"a\":NaN,\"b\":-Infinity,\"c\":null}", out.toString())
    }
}
