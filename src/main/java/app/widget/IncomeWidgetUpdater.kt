/*
 * Keeps string values in a private preference file, encrypted with an AES-GCM key from the Android
 * keystore, and renders the app's three kinds of income widget. Rendering reads cached income
 * figures and refresh flags from a separate preference file, builds one set of views per widget
 * id, sizes the text to the widget's reported dimensions, applies the chosen theme and pushes the
 * result to the widget manager. fetchIncome retrieves one period's total over HTTPS and does not
 * write the cache itself. The encrypted-store methods are instance methods synchronized on their
 * object, and both SecureStorageAccess paths resolve to the shared instance.
 */
package app.widget

import income.IncomeParser
import net.dordevio.rsya.MainActivity
import net.dordevio.rsya.MonthIncomeWidgetProvider
import net.dordevio.rsya.R
import net.dordevio.rsya.SummaryIncomeWidgetProvider
import net.dordevio.rsya.TodayIncomeWidgetProvider

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.net.Uri
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.text.format.DateFormat
import android.util.Base64
import android.util.TypedValue
import android.widget.RemoteViews

import com.facebook.react.bridge.ReadableMap

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.security.KeyStore
import java.text.NumberFormat
import java.util.Date
import java.util.Locale

import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

class IncomeWidgetUpdater {
  /**
   * Synchronized so that two first-time calls on the same object cannot both find no key and
   * generate one each.
   */
  @Synchronized
  private fun getOrCreateSecretKey(): SecretKey {
    // load(null) is required before the keystore can be queried; an existing key under the alias
    // is reused, so earlier payloads stay decryptable.
    val store = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
    (store.getKey(KEY_ALIAS, null) as? SecretKey)?.let { return it }

    // GCM with no padding must match TRANSFORMATION, or cipher init fails with this key.
    val spec = KeyGenParameterSpec.Builder(
      KEY_ALIAS,
      KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT,
    )
      .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
      .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
      .build()

    // The key is generated inside the keystore and only a handle is returned; if the alias is ever
    // deleted, a new key is made and every older payload fails to decrypt.
    return KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")
      .apply { init(spec) }
      .generateKey()
  }

  @Synchronized
  fun saveEncryptedValue(context: Context, key: String, value: String) {
    // A fresh cipher is created per call, and the IV is chosen during init, so encrypting the same
    // value twice gives different payloads.
    val cipher = Cipher.getInstance(TRANSFORMATION).apply {
      init(Cipher.ENCRYPT_MODE, getOrCreateSecretKey())
      // The preference key is bound in as associated data, so a payload copied under another key
      // fails authentication on load.
      updateAAD(key.toByteArray(Charsets.UTF_8))
    }
    // Stored as "IV:ciphertext", both Base64 without line wrapping; the Base64 alphabet has no
    // colon, which is what lets load split on it.
    val payload = "${Base64.encodeToString(cipher.iv, Base64.NO_WRAP)}:${
      Base64.encodeToString(cipher.doFinal(value.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    }"
    // commit writes synchronously and returns false on a failed write, which check turns into an
    // IllegalStateException.
    val saved = context
      .getSharedPreferences(ENCRYPTED_PREFS, Context.MODE_PRIVATE)
      .edit()
      .putString(key, payload)
      .commit()
    check(saved)
  }

  @Synchronized
  fun loadEncryptedValue(context: Context, key: String): String? {
    // An absent key yields null without touching the keystore.
    val payload = context
      .getSharedPreferences(ENCRYPTED_PREFS, Context.MODE_PRIVATE)
      .getString(key, null) ?: return null
    val parts = payload.split(":")
    // A payload without exactly one colon throws IllegalArgumentException rather than returning
    // null.
    require(parts.size == 2)

    val cipher = Cipher.getInstance(TRANSFORMATION).apply {
      // Expects a 128-bit authentication tag; a tampered payload, a different key or a mismatched
      // preference key makes doFinal throw.
      init(
        Cipher.DECRYPT_MODE,
        getOrCreateSecretKey(),
        GCMParameterSpec(128, Base64.decode(parts[0], Base64.NO_WRAP)),
      )
      updateAAD(key.toByteArray(Charsets.UTF_8))
    }
    return String(cipher.doFinal(Base64.decode(parts[1], Base64.NO_WRAP)), Charsets.UTF_8)
  }

  @Synchronized
  fun removeEncryptedValue(context: Context, key: String) {
    val removed = context
      .getSharedPreferences(ENCRYPTED_PREFS, Context.MODE_PRIVATE)
      .edit()
      .remove(key)
      .commit()
    // Removing a key that does not exist still commits and passes the check.
    check(removed)
  }

  companion object {
    private const val ENCRYPTED_PREFS = "rsya_accounts_encrypted_v1"
    private const val KEY_ALIAS = "rsya_accounts_v1"
    private const val TRANSFORMATION = "AES/GCM/NoPadding"

    private const val WIDGET_PREFS = "rsya_widget_stats"
    private const val KEY_TODAY_INCOME = "today_income"
    private const val KEY_YESTERDAY_INCOME = "yesterday_income"
    private const val KEY_MONTH_INCOME = "month_income"
    private const val KEY_YEAR_INCOME = "year_income"
    private const val KEY_UPDATED_AT = "updated_at"
    private const val KEY_REFRESHING = "refreshing"
    private const val KEY_REFRESH_ERROR_AT = "refresh_error_at"
    private const val KEY_IS_DEMO = "is_demo"
    private const val REFRESH_WIDGET_ACTION = "net.dordevio.rsya.ACTION_REFRESH_WIDGET"

    /**
     * Fallback sizes used only when the widget manager reports no minimum width or height.
     */
    private const val SUMMARY_MIN_WIDTH_DP = 250
    private const val NARROW_MIN_WIDTH_DP = 180
    private const val SUMMARY_MIN_HEIGHT_DP = 200
    private const val NARROW_MIN_HEIGHT_DP = 160

    @JvmField
    var lastUpdateMillis = 0L

    /**
     * Both SecureStorageAccess paths return this object, so synchronized encrypted-store calls
     * made through either one lock the same monitor.
     */
    @JvmField
    val instance = IncomeWidgetUpdater()

    @JvmField
    val secondaryInstance = IncomeWidgetUpdater()

    /** The widget module's path to the encrypted store; the same store as account storage's. */
    @JvmField
    val SecureStorageAccess = instance

    /**
     * Renders every placed widget of each provider in turn; a provider with no placed widgets gets
     * an empty id array and does nothing.
     */
    fun updateAllWidgets(context: Context) {
      updateWidgetsOfProvider(context, TodayIncomeWidgetProvider::class.java, WidgetKind.Today)
      updateWidgetsOfProvider(context, MonthIncomeWidgetProvider::class.java, WidgetKind.Month)
      updateWidgetsOfProvider(context, SummaryIncomeWidgetProvider::class.java, WidgetKind.Summary)
    }

    private fun updateWidgetsOfProvider(
      context: Context,
      widgetClass: Class<*>,
      kind: WidgetKind,
    ) {
      val appWidgetManager = AppWidgetManager.getInstance(context)
      val componentName = ComponentName(context, widgetClass)
      updateWidgets(context, appWidgetManager, appWidgetManager.getAppWidgetIds(componentName), kind)
    }

    fun updateWidgets(
      context: Context,
      appWidgetManager: AppWidgetManager,
      appWidgetIds: IntArray,
      kind: WidgetKind,
    ) {
      // Each id is rendered independently from the same cached figures, with only size options
      // differing.
      appWidgetIds.forEach { appWidgetId ->
        val options = appWidgetManager.getAppWidgetOptions(appWidgetId)
        val widthDp = options.getInt(
          AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH,
          if (kind == WidgetKind.Summary) SUMMARY_MIN_WIDTH_DP else NARROW_MIN_WIDTH_DP,
        )
        val heightDp = options.getInt(
          AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT,
          if (kind == WidgetKind.Summary) SUMMARY_MIN_HEIGHT_DP else NARROW_MIN_HEIGHT_DP,
        )
        val today = context.widgetPrefs().getString(KEY_TODAY_INCOME, null)?.toDoubleOrNull()
        val yesterday = context.widgetPrefs().getString(KEY_YESTERDAY_INCOME, null)?.toDoubleOrNull()
        val month = context.widgetPrefs().getString(KEY_MONTH_INCOME, null)?.toDoubleOrNull()
        val year = context.widgetPrefs().getString(KEY_YEAR_INCOME, null)?.toDoubleOrNull()
        val updatedAt = context.widgetPrefs().getLong(KEY_UPDATED_AT, 0L)
        val isRefreshing = context.widgetPrefs().getBoolean(KEY_REFRESHING, false)
        val refreshErrorAt = context.widgetPrefs().getLong(KEY_REFRESH_ERROR_AT, 0L)

        // First match wins: refreshing, then demo, then error, then last update, then unavailable.
        // For example, refreshing set together with an error time shows only the refreshing text.
        val status = when {
          isRefreshing -> context.getString(R.string.widget_status_refreshing)
          context.widgetPrefs().getBoolean(KEY_IS_DEMO, false) -> context.getString(R.string.widget_status_demo)
          // An error keeps the last successful update time appended, when there was one.
          refreshErrorAt > 0L -> "${context.getString(R.string.widget_status_error)}${
          if (updatedAt > 0L) " · ${formatTimestamp(context, updatedAt)}" else ""
        }"
          updatedAt > 0L -> context.getString(R.string.widget_status_updated, formatTimestamp(context, updatedAt))
          else -> context.getString(R.string.widget_unavailable)
        }

        // Today and Month share the single-value layout; Summary fills the four-tile layout.
        val views = when (kind) {
          WidgetKind.Today -> buildSingleValueViews(context, context.getString(R.string.widget_income_today), today, status)
          WidgetKind.Month -> buildSingleValueViews(context, context.getString(R.string.widget_income_month), month, status)
          WidgetKind.Summary -> RemoteViews(
            context.packageName,
            R.layout.widget_income_summary,
          ).apply {
          setTextViewText(R.id.widget_title, context.getString(R.string.widget_income_summary))
          setTextViewText(R.id.widget_label_today, context.getString(R.string.widget_income_today))
          setTextViewText(R.id.widget_value_today, formatAmount(context, today))
          setTextViewText(R.id.widget_label_yesterday, context.getString(R.string.widget_income_yesterday))
          setTextViewText(R.id.widget_value_yesterday, formatAmount(context, yesterday))
          setTextViewText(R.id.widget_label_month, context.getString(R.string.widget_income_month))
          setTextViewText(R.id.widget_value_month, formatAmount(context, month))
          setTextViewText(R.id.widget_label_year, context.getString(R.string.widget_income_year))
          setTextViewText(R.id.widget_value_year, formatAmount(context, year))
          setTextViewText(R.id.widget_status, status)
          }
        }

        val launchIntent = Intent(context, MainActivity::class.java).apply {
          flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
          data = Uri.parse("rsya://overview")
        }
        // Request code 200 is shared by all widgets, and FLAG_UPDATE_CURRENT keeps that one
        // pending intent pointing at the current launch intent.
        views.setOnClickPendingIntent(
          R.id.widget_root,
          PendingIntent.getActivity(
            context,
            200,
            launchIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
          ),
        )

        val refreshClass = when (kind) {
          WidgetKind.Today -> TodayIncomeWidgetProvider::class.java
          WidgetKind.Month -> MonthIncomeWidgetProvider::class.java
          WidgetKind.Summary -> SummaryIncomeWidgetProvider::class.java
        }
        // One request code per kind, 100 plus the kind's ordinal, sent to the widget's own
        // provider class with the refresh action.
        views.setOnClickPendingIntent(
          R.id.widget_refresh,
          PendingIntent.getBroadcast(
            context,
            kind.ordinal + 100,
            Intent(context, refreshClass).setAction(REFRESH_WIDGET_ACTION),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
          ),
        )

        val fontScale = context.resources.configuration.fontScale
        val contentHeight = heightDp.toFloat() - if (kind == WidgetKind.Summary) 88f else 84f
        val contentBasis = if (kind == WidgetKind.Summary) 110f else 52f
        // Text grows only as far as the system font scale allows and only when extra height
        // exists. Narrow, 160dp high: (160 − 84) / 52 ≈ 1.46, so font scale 1.3 gives 1.3; font
        // scale 0.85 gives 0.85.
        val scale = minOf(fontScale, maxOf(1f, contentHeight / contentBasis))
        views.setTextViewTextSize(R.id.widget_badge, TypedValue.COMPLEX_UNIT_DIP, 11f)
        // Width left for the status after padding, never below 20dp.
        val safeWidth = maxOf(widthDp.toFloat() - 48f, 20f)
        val paint = Paint().apply {
          textSize = 11f * scale
          typeface = Typeface.DEFAULT_BOLD
        }
        // The status may wrap onto two lines, but no single word may be wider than a line.
        val longestStatusWord = status.split(Regex("\\s+"))
          .map { paint.measureText(it) }
          .maxOrNull()
          ?: 1f
        // Smallest of the preferred size, the size at which the longest word fills 90% of a line,
        // and the size at which the whole status fills 1.8 lines. Width 180, scale 1: safe width
        // 132; a word measuring 80 allows about 16.3; a status measuring 300 allows 132 × 11 × 1.8
        // / 300 ≈ 8.7, so 8.7dp is used.
        views.setTextViewTextSize(
          R.id.widget_status,
          TypedValue.COMPLEX_UNIT_DIP,
          minOf(
            11f * scale,
            minOf((safeWidth * (11f * scale) * 0.9f) / maxOf(longestStatusWord, 1f), safeWidth * (11f * scale) * 1.8f / maxOf(paint.measureText(status), 1f)),
          ),
        )

        val title = when (kind) {
          WidgetKind.Today -> R.string.widget_income_today
          WidgetKind.Month -> R.string.widget_income_month
          WidgetKind.Summary -> R.string.widget_income_summary
        }
        // About 122dp of width is left out for the title's neighbours. At width 180 the title gets
        // 58dp, and a title measuring 70 at 12 is set to 58 × 12 × 0.9 / 70 ≈ 8.9.
        setFittedText(views, R.id.widget_title, context.getString(title), 12f * scale, widthDp.toFloat() - 122f)

        if (kind == WidgetKind.Summary) {
          // Half the width less margins, per tile column: width 250 gives (250 − 38) / 2 − 18 =
          // 88dp.
          val summaryValueWidth = (widthDp.toFloat() - 38f) / 2f - 18f
          listOf(
            R.id.widget_label_today to context.getString(R.string.widget_income_today),
            R.id.widget_label_yesterday to context.getString(R.string.widget_income_yesterday),
            R.id.widget_label_month to context.getString(R.string.widget_income_month),
            R.id.widget_label_year to context.getString(R.string.widget_income_year),
          ).forEach { (id, text) -> setFittedText(views, id, text, 12f * scale, summaryValueWidth) }
          // Values are re-fitted with the same formatted text already set in the layout, so only
          // their size changes here.
          listOf(
            R.id.widget_value_today to today,
            R.id.widget_value_yesterday to yesterday,
            R.id.widget_value_month to month,
            R.id.widget_value_year to year,
          ).forEach { (id, value) -> setFittedText(views, id, formatAmount(context, value), 22f * scale, summaryValueWidth) }
        } else {
          val value = if (kind == WidgetKind.Today) today else month
          setFittedText(views, R.id.widget_value, formatAmount(context, value), 26f * scale, widthDp.toFloat() - 32f)
        }

        // With "system" nothing is overridden and the layout's own colours stay; any other value
        // other than "dark" gets the light palette.
        val appearance = context.getSharedPreferences("rsya_widget_appearance", Context.MODE_PRIVATE)
        val theme = appearance.getString("theme", "system")
        if (theme != "system") {
          val dark = theme == "dark"
          val primary = Color.parseColor(if (dark) "#EDF3FA" else "#172C44")
          val secondary = Color.parseColor(if (dark) "#ACBBD0" else "#60738B")
          views.setInt(R.id.widget_root, "setBackgroundResource", if (dark) R.drawable.widget_background_dark else R.drawable.widget_background_light)
          views.setInt(R.id.widget_badge, "setBackgroundResource", if (dark) R.drawable.widget_refresh_background_dark else R.drawable.widget_refresh_background_light)
          views.setInt(R.id.widget_refresh, "setBackgroundResource", if (dark) R.drawable.widget_refresh_background_dark else R.drawable.widget_refresh_background_light)
          views.setTextColor(R.id.widget_badge, Color.parseColor(if (dark) "#88B9FF" else "#285CC4"))
          views.setTextColor(R.id.widget_refresh, Color.parseColor(if (dark) "#88B9FF" else "#285CC4"))
          views.setTextColor(R.id.widget_title, primary)
          views.setTextColor(R.id.widget_status, secondary)
          if (kind == WidgetKind.Summary) {
            listOf(R.id.widget_value_today, R.id.widget_value_yesterday, R.id.widget_value_month, R.id.widget_value_year).forEach {
              views.setTextColor(it, primary)
            }
            listOf(R.id.widget_label_today, R.id.widget_label_yesterday, R.id.widget_label_month, R.id.widget_label_year).forEach {
              views.setTextColor(it, secondary)
            }
            listOf(R.id.widget_tile_today, R.id.widget_tile_yesterday, R.id.widget_tile_month, R.id.widget_tile_year).forEach {
              views.setInt(it, "setBackgroundResource", if (dark) R.drawable.widget_summary_tile_dark else R.drawable.widget_summary_tile_light)
            }
          } else {
            views.setTextColor(R.id.widget_value, primary)
          }
        }

        // Replaces the widget's whole view set, so every property must be set in this pass.
        appWidgetManager.updateAppWidget(appWidgetId, views)
      }
    }

    /**
     * The layout holding one title, one value and the status, for Today and Month.
     */
    private fun buildSingleValueViews(context: Context, title: String, amount: Double?, status: String) =
      RemoteViews(context.packageName, R.layout.widget_income).apply {
        setTextViewText(R.id.widget_title, title)
        setTextViewText(R.id.widget_value, formatAmount(context, amount))
        setTextViewText(R.id.widget_status, status)
      }

    // Shrinks the bold text below the preferred size so that it fits into the given width.
    private fun setFittedText(views: RemoteViews, id: Int, text: String, preferredSp: Float, widthDp: Float) {
      val paint = Paint().apply {
        textSize = preferredSp
        typeface = Typeface.DEFAULT_BOLD
      }
      // Scales the preferred size so the text takes at most 90% of the width. Width is floored at
      // 10dp and the measured width at 1, so empty text or a negative width gives no division by
      // zero.
      views.setTextViewTextSize(
        id,
        TypedValue.COMPLEX_UNIT_DIP,
        minOf(preferredSp, maxOf(widthDp, 10f) * preferredSp * 0.9f / kotlin.math.max(paint.measureText(text), 1f)),
      )
    }

    // Tries each statistics host in turn; a rejected request is not retried on the next host.
    fun fetchIncome(token: String, period: String): Double {
      // Thrown at the end only if both hosts fail before any response is even read.
      var lastError: Exception = IOException("Statistics unavailable")
      for (host in listOf("partner.yandex.ru", "partner2.yandex.ru")) {
        val connection = URL(
          "https://$host/api/statistics2/get.json?lang=ru&period=$period&field=partner_wo_nds",
        ).openConnection() as HttpURLConnection
        connection.requestMethod = "GET"
        connection.connectTimeout = 8000
        connection.readTimeout = 8000
        // Redirects are not followed, so a 3xx response counts as unavailable and the next host is
        // tried.
        connection.instanceFollowRedirects = false
        connection.setRequestProperty("Authorization", "OAuth $token")
        connection.setRequestProperty("Accept", "application/json")
        try {
          val responseCode = connection.responseCode
          // Authorization failures and rate limiting end the whole call at once; the finally block
          // still disconnects first.
          if (responseCode == 401 || responseCode == 403 || responseCode == 429) {
            throw StatisticsRejectedException("Statistics request rejected")
          }
          if (responseCode !in 200..299) {
            throw IOException("Statistics unavailable")
          }
          val body = BufferedReader(InputStreamReader(connection.inputStream, Charsets.UTF_8), 8192).use { it.readText() }
          // Returns from the first host that gives a 2xx response and a body the parser accepts.
          return IncomeParser.parseTotal(body)
        } catch (e: Exception) {
          // Every other failure, including a parser exception, is kept and the next host is tried.
          if (e is StatisticsRejectedException) throw e
          lastError = e
        } finally {
          connection.disconnect()
        }
      }
      throw lastError
    }

    fun putStringFromMap(editor: SharedPreferences.Editor, key: String, map: ReadableMap?, name: String) {
      // A null map, a missing name or a blank string all remove the key, so stale values do not
      // survive; "  " is removed rather than stored.
      map?.takeIf { it.hasKey(name) }?.getString(name)
        ?.takeUnless(String::isBlank)
        ?.let { editor.putString(key, it) }
        ?: editor.remove(key)
    }

    /**
     * Opens the cache file on each call; rendering reads every figure through it.
     */
    private fun Context.widgetPrefs(): SharedPreferences = getSharedPreferences(WIDGET_PREFS, Context.MODE_PRIVATE)

    /**
     * Null means no cached figure and shows the unavailable text instead of zero.
     */
    private fun formatAmount(context: Context, amount: Double?): String {
      if (amount == null) return context.getString(R.string.widget_unavailable)
      // Uses the first configured locale, falling back to the default. Two fixed fraction digits
      // mean 1234.5 becomes "1,234.50" in US English before the amount string wraps it.
      val locale = context.resources.configuration.locales[0] ?: Locale.getDefault()
      val value = NumberFormat.getNumberInstance(locale).apply {
        minimumFractionDigits = 2
        maximumFractionDigits = 2
      }.format(amount)
      return context.getString(R.string.widget_amount, value)
    }

    /**
     * Date and time each follow the device settings, including its 12- or 24-hour choice, joined
     * with a middle dot.
     */
    private fun formatTimestamp(context: Context, timestamp: Long): String {
      val date = DateFormat.getMediumDateFormat(context).format(Date(timestamp))
      val time = DateFormat.getTimeFormat(context).format(Date(timestamp))
      return "$date · $time"
    }
  }
}

/** Account storage's path to the encrypted store. */
val SecureStorageAccess: IncomeWidgetUpdater get() = IncomeWidgetUpdater.instance
