/*
 * Turns a React Native options map into an ad request by reading each optional key in turn and
 * applying it to one builder, which is built last. A missing ad unit id either aborts with null or
 * becomes an empty string, depending on the caller's flag; every other key is skipped or passed as
 * null when absent.
 */
package ads.bridge

import parameters.ParameterHelper
import targeting.TargetingHelper
import com.facebook.react.bridge.ReadableMap
import com.yandex.mobile.ads.common.AdRequest
import com.yandex.mobile.ads.common.AdTargeting
import com.yandex.mobile.ads.common.AdTheme
import android.location.Location

/**
 * Converts a JS options map (_adUnitId, _targeting, _adTheme, _biddingData, _parameters)
 * into a Yandex [AdRequest].
 */
class AdRequestFactory {
    val targetingHelper = TargetingHelper()
    val parameterHelper = ParameterHelper()

    /**
     * Example: with no _adUnitId and allowEmptyAdUnitId false the result is null; with the flag
     * true the builder gets an empty id instead.
     */
    fun createAdRequest(readableMap: ReadableMap, allowEmptyAdUnitId: Boolean): AdRequest? {
        val adUnitId = readableMap.getString("_adUnitId")

        if (adUnitId == null && allowEmptyAdUnitId == false) {
            return null
        }

        val builder = AdRequest.Builder(
            adUnitId ?: ""
        )

        readableMap.getMap("_targeting")?.let { targeting ->
            val age = targeting.getString("_age")
            // Only the exact strings Male and Female are mapped; any other or missing value leaves
            // gender null.
            val gender = when (targeting.getString("_gender")) {
                "Male" -> "male"
                "Female" -> "female"
                else -> null
            }
            val location = targeting.getMap("_location")?.let { locationMap ->
                Location("factory").apply {
                    latitude = locationMap.getDouble("_latitude")
                    longitude = locationMap.getDouble("_longitude")
                }
            }
            val contextQuery = targeting.getString("_contextQuery")
            // Keeps the array order, so ["news", "sport"] becomes a two-element list in that same
            // order.
            val contextTags = targeting.getArray("_contextTags")?.let { array ->
                val size = array.size()
                val tags = ArrayList<String>(size)
                for (i in 0 until size) {
                    tags.add(array.getString(i))
                }
                tags.toList()
            }
            builder.setTargeting(AdTargeting(age, gender, location, contextQuery, contextTags))
        }

        val adTheme = readableMap.getString("_adTheme")
        // Any theme other than Light or Dark, including none, passes null as the preferred theme.
        builder.setPreferredTheme(
            when (adTheme) {
                "Light" -> AdTheme.LIGHT
                "Dark" -> AdTheme.DARK
                else -> null
            }
        )

        readableMap.getString("_biddingData")?.let { biddingData ->
            val data = biddingData.takeIf { it.isNotEmpty() }
            if (data != null) {
                builder.setBiddingData(data)
            }
        }

        val parameters = readableMap.getMap("_parameters")?.let { parameters ->
            // Copies every entry as a string; missing values become empty strings
            val result = LinkedHashMap<String, String>()
            val iterator = parameters.keySetIterator()
            while (iterator.hasNextKey()) {
                val key = iterator.nextKey()
                result[key] = parameters.getString(key) ?: ""
            }
            result
        }
        // Called even when _parameters is absent, in which case null is passed.
        builder.setParameters(parameters)

        return builder.build()
    }
}
