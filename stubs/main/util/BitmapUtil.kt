// Stand-in for Fresco's BitmapUtil (renamed package util).
package util

import android.graphics.Bitmap

object BitmapUtil {
    /**
     * Takes only a non-null bitmap and always reads allocationByteCount, unlike Fresco, which
     * gives 0 for a null bitmap and falls back to the byte count on older Android versions or when
     * that read throws.
     */
    @JvmStatic
    fun getSizeInBytes(bitmap: Bitmap): Int = bitmap.allocationByteCount
}
