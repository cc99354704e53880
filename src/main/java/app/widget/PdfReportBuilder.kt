/*
 * Draws a report onto 595x842-point PDF pages from a React Native map. The report has a dark
 * header, up to four metric cards, a bar chart of up to seven items, a donut chart with a legend,
 * and up to eight table rows. Any section whose array is missing or empty is skipped. drawReport
 * lays sections out top to bottom by advancing the shared cursorY. Before a section or a table
 * row, ensureSpace finishes the current page and starts a new one when the block would pass the
 * 36-point bottom margin. The paints are shared mutable fields, so each drawing step first sets
 * the colour, size or typeface it needs.
 */
package app.widget

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.pdf.PdfDocument
import com.facebook.react.bridge.ReadableMap
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date

/**
 * A builder draws one report. drawReport should be called once, and afterwards the document holds
 * every finished page. This class neither writes nor closes the document.
 */
internal class PdfReportBuilder(private val document: PdfDocument, private val data: ReadableMap) {
  private val titlePaint =
    Paint(Paint.ANTI_ALIAS_FLAG).apply {
      color = android.graphics.Color.WHITE
      textSize = 24f
      typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
    }
  private val subtitlePaint =
    Paint(Paint.ANTI_ALIAS_FLAG).apply {
      color = android.graphics.Color.rgb(190, 224, 255)
      textSize = 11f
      typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
    }
  private val sectionPaint =
    Paint(Paint.ANTI_ALIAS_FLAG).apply {
      color = android.graphics.Color.rgb(15, 23, 42)
      textSize = 17f
      typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
    }
  private val labelPaint =
    Paint(Paint.ANTI_ALIAS_FLAG).apply {
      color = android.graphics.Color.rgb(100, 116, 139)
      textSize = 9f
      typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
    }
  private val valuePaint =
    Paint(Paint.ANTI_ALIAS_FLAG).apply {
      color = android.graphics.Color.rgb(15, 23, 42)
      textSize = 15f
      typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
    }
  private val bodyPaint =
    Paint(Paint.ANTI_ALIAS_FLAG).apply {
      color = android.graphics.Color.rgb(71, 85, 105)
      textSize = 8.5f
    }
  private val borderPaint =
    Paint(Paint.ANTI_ALIAS_FLAG).apply {
      color = android.graphics.Color.rgb(219, 234, 254)
      strokeWidth = 1.2f
      style = Paint.Style.STROKE
    }
  private val fillPaint =
    Paint(Paint.ANTI_ALIAS_FLAG).apply {
      color = android.graphics.Color.WHITE
      style = Paint.Style.FILL
    }
  private val accentPaint =
    Paint(Paint.ANTI_ALIAS_FLAG).apply {
      color = android.graphics.Color.rgb(34, 211, 238)
      style = Paint.Style.FILL
    }
  private val numberFormat =
    NumberFormat.getNumberInstance(ReportHelpers.locale).apply {
      minimumFractionDigits = 2
      maximumFractionDigits = 2
    }
  /**
   * page and canvas are assigned only by startPage, so any drawing before drawReport's first
   * startPage would throw for an uninitialized lateinit property.
   */
  private lateinit var page: PdfDocument.Page
  private lateinit var canvas: Canvas
  /**
   * startPage increments this before use, so pages are numbered from 1.
   */
  private var pageNumber = 0
  /**
   * This is the vertical position in points where the next block starts. It is reset to the
   * 36-point top margin on every new page, and section titles use it as their text baseline.
   */
  private var cursorY = 36f

  fun drawReport() {
    startPage()
    // The header spans the page between 36-point side margins and is 102 points tall. The later
    // cursorY += 122 leaves a 20-point gap below it.
    val headerRect = RectF(36f, cursorY, pageWidth - 36f, cursorY + 102f)
    canvas.drawRoundRect(headerRect, 18f, 18f, Paint(Paint.ANTI_ALIAS_FLAG).apply {
      color = android.graphics.Color.rgb(15, 23, 42)
      style = Paint.Style.FILL
    })
    val logoRect = RectF(54f, cursorY + 18f, 106f, cursorY + 40f)
    // The colour and text size are set again here because the metric and bar sections change these
    // same paints.
    accentPaint.color = android.graphics.Color.rgb(34, 211, 238)
    canvas.drawRoundRect(logoRect, 11f, 11f, accentPaint)
    valuePaint.color = android.graphics.Color.rgb(15, 23, 42)
    valuePaint.textSize = 10f
    canvas.drawText("YAN", 67f, cursorY + 33f, valuePaint)
    canvas.drawText(ReportHelpers.getStringOr(data, "title", "RSYA Manager"), 124f, cursorY + 36f, titlePaint)
    canvas.drawText(ReportHelpers.getStringOr(data, "subtitle", ""), 124f, cursorY + 58f, subtitlePaint)
    // When no generatedAt is supplied, the current time is formatted in the report locale.
    canvas.drawText(
      ReportHelpers.getStringOr(data, "generatedAt", SimpleDateFormat("dd.MM.yyyy HH:mm", ReportHelpers.locale).format(Date())),
      124f,
      cursorY + 78f,
      subtitlePaint,
    )
    cursorY += 122f

    val metrics = ReportHelpers.getArray(data, "metrics")
    if (metrics != null && metrics.size() > 0) {
      ensureSpace(120f)
      drawSectionTitle("Summary")
      // Cards sit two per row with a 10-point gap: (595 - 72 - 10) / 2 = 256.5 wide. For example,
      // index 3 lands in column 1, row 1, at left 36 + 266.5 = 302.5 and top cursorY + 68.
      val cardWidth = (pageWidth - 72f - 10f) / 2f
      val cardHeight = 58f
      val metricCount = minOf(metrics.size(), 4)
      for (index in 0 until metricCount) {
        // A null entry is skipped but still keeps its grid slot, so the cards after it do not
        // shift.
        val metric = metrics.getMap(index) ?: continue
        val column = index % 2
        val row = index / 2
        val left = 36f + column * (cardWidth + 10f)
        val top = cursorY + row * 68f
        fillPaint.color = android.graphics.Color.rgb(248, 250, 252)
        canvas.drawRoundRect(RectF(left, top, left + cardWidth, top + cardHeight), 14f, 14f, fillPaint)
        borderPaint.color = android.graphics.Color.rgb(219, 234, 254)
        canvas.drawRoundRect(RectF(left, top, left + cardWidth, top + cardHeight), 14f, 14f, borderPaint)
        labelPaint.color = android.graphics.Color.rgb(100, 116, 139)
        canvas.drawText(ReportHelpers.getStringOr(metric, "label", ""), left + 12f, top + 20f, labelPaint)
        valuePaint.color = android.graphics.Color.rgb(15, 23, 42)
        valuePaint.textSize = 16f
        canvas.drawText(ReportHelpers.getStringOr(metric, "valueText", ""), left + 12f, top + 44f, valuePaint)
      }
      // The cursor always advances a fixed 144 points, which is two 68-point rows plus a gap, even
      // when only one row of cards is drawn.
      cursorY += 144f
    }

    val barItems = ReportHelpers.getArray(data, "barItems")
    if (barItems != null && barItems.size() > 0) {
      ensureSpace(188f)
      drawSectionTitle(ReportHelpers.getStringOr(data, "barTitle", "Top sites"))
      val chartTop = cursorY
      val chartLeft = 36f
      // The full-scale bar is 595 - 72 - 190 = 333 points wide.
      val chartWidth = pageWidth - 72f - 190f
      val rowHeight = 20f
      val itemCount = minOf(barItems.size(), 7)
      // The scale is the largest value among the drawn items. When no value is positive, the scale
      // falls back to 1.0, so the division below never divides by zero.
      val maxValue =
        (0 until itemCount)
          .mapNotNull { barItems.getMap(it)?.let(ReportHelpers::getNumericValue) }
          .maxOrNull()
          ?.takeIf { it > 0.0 }
          ?: 1.0
      for (index in 0 until itemCount) {
        val item = barItems.getMap(index) ?: continue
        val top = chartTop + index * rowHeight
        val title = ReportHelpers.getStringOr(item, "title", "")
        val value = ReportHelpers.getNumericValue(item)
        // For example, with a maximum of 200, a value of 100 gives a bar 333 * 100 / 200 = 166.5
        // points wide.
        val barWidth = (chartWidth * (value / maxValue)).toFloat()
        bodyPaint.color = android.graphics.Color.rgb(15, 23, 42)
        bodyPaint.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
        drawFittedText(title, chartLeft, top + 13f, 126f, bodyPaint)
        fillPaint.color = android.graphics.Color.rgb(226, 232, 240)
        // A grey track is drawn behind each bar. It starts 142 points right of the label, which is
        // fitted into 126 points.
        canvas.drawRoundRect(RectF(chartLeft + 142f, top + 4f, 505f, top + 15f), 6f, 6f, fillPaint)
        // A non-blank "color" that parses wins over the palette colour.
        fillPaint.color =
          ReportHelpers.getStringOr(item, "color", "")
            .takeIf { it.isNotBlank() }
            ?.let {
              try {
                android.graphics.Color.parseColor(it)
              } catch (e: IllegalArgumentException) {
                null
              }
            }
            ?: ReportHelpers.getChartColor(index)
        canvas.drawRoundRect(RectF(chartLeft + 142f, top + 4f, chartLeft + 142f + barWidth, top + 15f), 6f, 6f, fillPaint)
        bodyPaint.color = android.graphics.Color.rgb(5, 150, 105)
        // Without a valueText, the value is shown with exactly two decimals in the ru-RU format,
        // followed by the rouble sign.
        drawRightAlignedText(
          ReportHelpers.getStringOr(item, "valueText", "${numberFormat.format(value)} ₽"),
          top + 13f,
          bodyPaint,
        )
      }
      cursorY += itemCount * rowHeight + 20f
    }

    val pieItems = ReportHelpers.getArray(data, "pieItems")
    if (pieItems != null && pieItems.size() > 0) {
      ensureSpace(190f)
      drawSectionTitle(ReportHelpers.getStringOr(data, "pieTitle", "Income distribution"))
      val pieDiameter = 126f
      val pieLeft = 36f
      val pieTop = cursorY
      // The total covers every item, while at most eight slices are drawn below, and a null entry
      // counts as 0.
      val total = (0 until pieItems.size()).sumOf { pieItems.getMap(it)?.let(ReportHelpers::getNumericValue) ?: 0.0 }
      // When the total is not positive, only the section title is drawn and cursorY does not
      // advance.
      if (total > 0.0) {
        // On an Android canvas, angles grow clockwise from 3 o'clock, so -90 starts the first
        // slice at 12 o'clock.
        var startAngle = -90f
        val arcBounds = RectF(pieLeft, pieTop, pieLeft + pieDiameter, pieTop + pieDiameter)
        val itemCount = minOf(pieItems.size(), 8)
        for (index in 0 until itemCount) {
          val item = pieItems.getMap(index) ?: continue
          // For example, values 30 and 10 give a total of 40, so the slices sweep 270 and 90
          // degrees.
          val sweep = (ReportHelpers.getNumericValue(item) / total * 360.0).toFloat()
          fillPaint.color =
            ReportHelpers.getStringOr(item, "color", "")
              .takeIf { it.isNotBlank() }
              ?.let {
                try {
                  android.graphics.Color.parseColor(it)
                } catch (e: IllegalArgumentException) {
                  null
                }
              }
              ?: ReportHelpers.getChartColor(index)
          canvas.drawArc(arcBounds, startAngle, sweep, true, fillPaint)
          startAngle += sweep
        }
        fillPaint.color = android.graphics.Color.WHITE
        // A white circle of radius 25 over the centre turns the pie into a donut.
        canvas.drawCircle(pieLeft + pieDiameter / 2f, pieTop + pieDiameter / 2f, 25f, fillPaint)
        val legendLeft = 190f
        val legendTop = pieTop + 8f
        // The legend lists at most six items, 19 points apart. Each item's swatch colour follows
        // the same rule as its slice.
        val legendItemCount = minOf(pieItems.size(), 6)
        for (index in 0 until legendItemCount) {
          val item = pieItems.getMap(index) ?: continue
          val top = legendTop + index * 19f
          fillPaint.color =
            ReportHelpers.getStringOr(item, "color", "")
              .takeIf { it.isNotBlank() }
              ?.let {
                try {
                  android.graphics.Color.parseColor(it)
                } catch (e: IllegalArgumentException) {
                  null
                }
              }
              ?: ReportHelpers.getChartColor(index)
          canvas.drawRoundRect(RectF(legendLeft, top, legendLeft + 12f, top + 12f), 4f, 4f, fillPaint)
          bodyPaint.color = android.graphics.Color.rgb(15, 23, 42)
          bodyPaint.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
          drawFittedText(ReportHelpers.getStringOr(item, "title", ""), legendLeft + 20f, top + 10f, 220f, bodyPaint)
          bodyPaint.color = android.graphics.Color.rgb(5, 150, 105)
          drawRightAlignedText(ReportHelpers.getStringOr(item, "valueText", ""), top + 10f, bodyPaint)
        }
        cursorY += 148f
      }
    }

    val tableItems = ReportHelpers.getArray(data, "tableItems")
    if (tableItems != null && tableItems.size() > 0) {
      // Requesting 160 points keeps the section title on the same page as its first rows.
      ensureSpace(160f)
      drawSectionTitle(ReportHelpers.getStringOr(data, "tableTitle", "Ad blocks"))
      val rowCount = minOf(tableItems.size(), 8)
      for (index in 0 until rowCount) {
        // Each row needs its own check. A page break here continues the table at the top of a new
        // page without repeating the title.
        ensureSpace(44f)
        val item = tableItems.getMap(index) ?: continue
        val rowTop = cursorY
        borderPaint.color = android.graphics.Color.rgb(219, 234, 254)
        canvas.drawLine(36f, rowTop, pageWidth - 36f, rowTop, borderPaint)
        bodyPaint.color = android.graphics.Color.rgb(15, 23, 42)
        bodyPaint.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
        drawFittedText(ReportHelpers.getStringOr(item, "title", ""), 36f, rowTop + 17f, 320f, bodyPaint)
        bodyPaint.color = android.graphics.Color.rgb(100, 116, 139)
        bodyPaint.typeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
        drawFittedText(ReportHelpers.getStringOr(item, "meta", ""), 36f, rowTop + 32f, 350f, bodyPaint)
        bodyPaint.color = android.graphics.Color.rgb(5, 150, 105)
        bodyPaint.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
        drawRightAlignedText(ReportHelpers.getStringOr(item, "valueText", ""), rowTop + 23f, bodyPaint)
        cursorY += 42f
      }
    }

    // Only the last page is finished here, because ensureSpace finishes every earlier page.
    document.finishPage(page)
  }

  private fun startPage() {
    pageNumber += 1
    val pageInfo = PdfDocument.PageInfo.Builder(pageWidth.toInt(), pageHeight.toInt(), pageNumber).create()
    page = document.startPage(pageInfo)
    canvas = page.canvas
    canvas.drawColor(android.graphics.Color.WHITE)
    cursorY = 36f
  }

  private fun ensureSpace(requiredHeight: Float) {
    // For example, cursorY 700 with requiredHeight 120 gives 820, which is more than 842 - 36 =
    // 806, so a new page starts.
    if (cursorY + requiredHeight > pageHeight - 36f) {
      document.finishPage(page)
      startPage()
    }
  }

  private fun drawSectionTitle(title: String) {
    sectionPaint.color = android.graphics.Color.rgb(15, 23, 42)
    canvas.drawText(title, 36f, cursorY, sectionPaint)
    cursorY += 18f
  }

  private fun drawRightAlignedText(text: String, y: Float, paint: Paint) {
    // The x position is chosen so the text ends at the right margin, 595 - 36 = 559.
    canvas.drawText(text, pageWidth - 36f - paint.measureText(text), y, paint)
  }

  // Shortens the text and appends "..." until it fits maxWidth.
  private fun drawFittedText(text: String, x: Float, baseline: Float, maxWidth: Float, paint: Paint) {
    var visibleText = text
    if (paint.measureText(visibleText) > maxWidth) {
      // Trimming stops once three characters remain, so a very narrow maxWidth can still be
      // exceeded.
      while (visibleText.length > 3 && paint.measureText("$visibleText...") > maxWidth) {
        visibleText = visibleText.dropLast(1)
      }
      visibleText = "$visibleText..."
    }
    canvas.drawText(visibleText, x, baseline, paint)
  }

  internal companion object {
    /**
     * Sizes are in PDF points. PageInfo takes them as Ints, so 595 and 842 convert exactly.
     */
    private const val pageWidth = 595f
    private const val pageHeight = 842f
  }
}
