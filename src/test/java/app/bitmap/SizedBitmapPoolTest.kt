/*
 * Tests how SizedBitmapPool counts and reuses bitmaps, and the sizes and recycling of
 * BitmapPoolPolicy.
 */
package app.bitmap

import android.graphics.Bitmap
import android.graphics.Bitmap.Config.ALPHA_8
import android.graphics.Bitmap.Config.ARGB_8888
import android.graphics.Bitmap.Config.RGB_565
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SizedBitmapPoolTest {
    private fun Bitmap.shape() = listOf(width, height, config)

    @Test
    fun putAddsEachSizeAndGetReusesAPooledBitmapThenMakesAFreshOne() {
        // The pool's maximum size is 1000 bytes.
        val pool = SizedBitmapPool(1000, PlatformHelper())
        // At 4 bytes per pixel, 10×10 ARGB_8888 is 400 bytes, the size that get(400) asks for.
        val b = Bitmap.createBitmap(10, 10, ARGB_8888)
        pool.put(b)
        pool.put(b)
        pool.put(Bitmap.createBitmap(20, 20, ARGB_8888))
        assertEquals(800, pool.currentSize)
        assertSame(b, pool.get(400))
        assertEquals(400, pool.currentSize)
        val got = pool.get(400) as Bitmap
        assertNotSame(b, got)
        // A fresh bitmap is 1×400 ALPHA_8, which is 400 bytes at 1 byte per pixel.
        assertEquals(listOf(1, 400, ALPHA_8), got.shape())
        assertEquals(400, pool.currentSize)
        // Past maxSize a lookup first drops pooled bitmaps until the pool is back within it.
        repeat(2) { pool.put(Bitmap.createBitmap(10, 10, ARGB_8888)) }
        assertEquals(1200, pool.currentSize)
        pool.get(400)
        // The pool at 1200 drops one 400-byte bitmap to get back to 800, then the lookup takes one
        // more, leaving 400.
        assertEquals(400, pool.currentSize)
    }

    @Test
    fun policyMakesHalfHeightBitmapsAndRecyclesReturnedOnes() {
        val policy = BitmapPoolPolicy()
        // At 2 bytes per pixel for RGB_565, 5 bytes needs 3 pixels (5 / 2 rounded up), hence 1×3.
        val b = policy.get(5)
        assertEquals(listOf(1, 3, RGB_565), b.shape())
        policy.put(b)
        // put recycles the bitmap rather than keeping it.
        assertTrue(b.isRecycled)
    }
}
