/*
 * Reads values from React Native maps without failing on absent keys. A missing or null key yields
 * a fallback, null, or 0.0. It also fixes the ru-RU locale used for number and date formats, and
 * cycles a fixed chart palette.
 */
package app.widget

import android.graphics.Color
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.ReadableMap
import java.util.Locale

internal object ReportHelpers {
  val locale: Locale = Locale.forLanguageTag("ru-RU")

  fun getArray(map: ReadableMap, key: String): ReadableArray? {
    return if (map.hasKey(key) && !map.isNull(key)) map.getArray(key) else null
  }

  fun getStringOr(map: ReadableMap, key: String, fallback: String): String {
    // A key that is present but null gives the fallback too. A non-string value is handled by
    // ReadableMap.getString, not here.
    return if (map.hasKey(key) && !map.isNull(key)) map.getString(key) ?: fallback else fallback
  }

  /**
   * Only the "value" key is read. A missing or null value counts as 0.0, so the item adds nothing
   * to scales or totals.
   */
  fun getNumericValue(map: ReadableMap): Double {
    return if (map.hasKey("value") && !map.isNull("value")) map.getDouble("value") else 0.0
  }

  fun getChartColor(index: Int): Int {
    val palette = listOf(
      Color.rgb(34, 211, 238),
      Color.rgb(168, 85, 247),
      Color.rgb(52, 211, 153),
      Color.rgb(245, 158, 11),
      Color.rgb(96, 165, 250),
      Color.rgb(251, 113, 133),
      Color.rgb(45, 212, 191),
      Color.rgb(244, 114, 182),
    )
    // The palette has eight colours and is cycled, so index 9 gives the same colour as index 1.
    return palette[index % palette.size]
  }
}
