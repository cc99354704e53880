/*
 * put recycles the bitmap it is given; get makes a new RGB_565 bitmap one pixel wide and ceil(i /
 * 2) pixels tall.
 */
package app.bitmap

import android.graphics.Bitmap

import kotlin.math.ceil

class BitmapPoolPolicy : PoolPolicy {
    override fun put(value: Any) {
        val bitmap = value as Bitmap
        bitmap.recycle()
    }

    override fun get(i: Int): Bitmap {
        return Bitmap.createBitmap(1, ceil((i / 2.toDouble())).toInt(), Bitmap.Config.RGB_565)
    }
}
