/*
 * Turns a statistics answer body into one Double, or throws.
 */
package income

import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

/** Reads the statistics2/get.json answer asked for field partner_wo_nds. */
object IncomeParser {
    /**
     * The total is the partner_wo_nds value in data.totals, which holds per currency a list of
     * field-to-value objects; the first currency that has the field gives it. A failed or
     * malformed answer throws.
     */
    fun parseTotal(body: String): Double {
        val answer = JSONObject(body)
        // optString gives "" when result is missing, so a missing result also counts as not ok.
        if (answer.optString("result") != "ok") throw IOException("Statistics answer is not ok")
        // getJSONObject throws JSONException when data or totals is missing.
        val totals = answer.getJSONObject("data").getJSONObject("totals")
        // For example, {"c":[{"x":1},{"partner_wo_nds":12.5}]} gives 12.5. With several
        // currencies, JSONObject's key order decides which one is tried first.
        for (currency in totals.keys()) {
            val fields = totals.getJSONArray(currency)
            for (i in 0 until fields.length()) {
                val field = fields.getJSONObject(i)
                // getDouble also accepts a numeric string.
                if (field.has("partner_wo_nds")) return field.getDouble("partner_wo_nds")
            }
        }
        throw JSONException("No partner_wo_nds total")
    }
}
