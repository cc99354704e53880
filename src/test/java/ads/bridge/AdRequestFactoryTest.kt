/*
 * Checks that AdRequestFactory.createAdRequest turns a JS options map with underscore keys into an
 * ad request, covering targeting, theme, bidding data and custom parameters. It also checks what
 * happens when the id is missing, when text has a different case, and when values are empty or
 * null.
 */
package ads.bridge

import com.facebook.react.bridge.JavaOnlyMap
import com.facebook.react.bridge.ReadableArray
import com.yandex.mobile.ads.common.AdTheme
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdRequestFactoryTest {
    /**
     * Wraps the pairs in a JavaOnlyMap, which allows null values.
     */
    private fun map(vararg p: Pair<String, Any?>) = JavaOnlyMap(mutableMapOf(*p))

    @Test
    fun buildsTheRequestFromJsOptions() {
        // The tags are read by index through size and getString.
        val tags = object : ReadableArray {
            val l = listOf("news", "sport")
            override fun size() = l.size
            override fun getMap(index: Int) = null
            override fun getString(index: Int) = l[index]
        }
        val targeting = map(
            "_age" to "30", "_gender" to "Female", "_contextQuery" to "cars", "_contextTags" to tags,
            "_location" to map("_latitude" to 55.75, "_longitude" to 37.61),
        )
        val r = AdRequestFactory().createAdRequest(map(
            "_adUnitId" to "R-M-1", "_targeting" to targeting, "_adTheme" to "Dark", "_biddingData" to "bid",
            "_parameters" to map("z" to "1", "a" to null, "m" to "3"),
        ), false)!!
        val t = r.targeting!!
        // "Female" comes out lower-cased, and "Dark" maps to AdTheme.DARK.
        assertEquals(listOf("R-M-1", "30", "female", "cars", listOf("news", "sport"), AdTheme.DARK, "bid"),
            listOf(r.adUnitId, t.age, t.gender, t.contextQuery, t.contextTags, r.preferredTheme, r.biddingData))
        assertEquals(55.75 to 37.61, t.location!!.latitude to t.location!!.longitude)
        // A null parameter becomes "", and the order z, a, m is kept.
        assertEquals(listOf("z" to "1", "a" to "", "m" to "3"), r.parameters!!.toList())
    }

    @Test
    fun missingIdGenderThemeAndEmptyValues() {
        val f = AdRequestFactory()
        // With no _adUnitId and the flag false, no request is made.
        assertNull(f.createAdRequest(map("_adTheme" to "Light"), false))
        // With the flag true, a missing id becomes "", an empty _biddingData becomes null, and
        // missing parameters and targeting stay null.
        val r = f.createAdRequest(map("_adTheme" to "Light", "_biddingData" to ""), true)!!
        assertEquals(listOf("", AdTheme.LIGHT, null, null, null), listOf(r.adUnitId, r.preferredTheme, r.biddingData, r.parameters, r.targeting))
        // The lower-case "dark" matches no theme, while "Male" becomes "male". Missing location
        // and tags stay null.
        val m = f.createAdRequest(map("_adUnitId" to "x", "_adTheme" to "dark", "_targeting" to map("_gender" to "Male")), false)!!
        assertEquals(listOf(null, "male", null, null), listOf(m.preferredTheme, m.targeting!!.gender, m.targeting!!.location, m.targeting!!.contextTags))
        // A lower-case "male" gives no gender, so only the capitalised forms are accepted.
        assertNull(f.createAdRequest(map("_adUnitId" to "x", "_targeting" to map("_gender" to "male")), false)!!.targeting!!.gender)
    }
}
