/*
 * Checks IncomeParser.parseTotal on one totals response: it must return the expected total, raise
 * IOException for an error result, and raise JSONException for non-JSON, missing data or a
 * currency without the total.
 */
package income

import org.json.JSONException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import java.io.IOException

class IncomeParserTest {
    @Test
    fun takesTheFirstCurrencyWithTheTotalAndRefusesOtherAnswers() {
        // The expected 12.5 comes from key 2, the first one holding partner_wo_nds. Key 1 lacks
        // that field, and the 9 under key 3 is not used.
        val ok = """{"result":"ok","data":{"totals":{"1":[{"clicks":3}],"2":[{"hits":1},{"partner_wo_nds":12.5}],"3":[{"partner_wo_nds":9}]}}}"""
        assertEquals(12.5, IncomeParser.parseTotal(ok), 0.0)
        assertThrows(IOException::class.java) { IncomeParser.parseTotal(ok.replace("\"ok\"", "\"error\"")) }
        listOf("<html>", """{"result":"ok"}""", """{"result":"ok","data":{"totals":{"2":[]}}}""").forEach {
            assertThrows(it, JSONException::class.java) { IncomeParser.parseTotal(it) }
        }
    }
}
