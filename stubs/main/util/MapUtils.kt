// Stand-in for Sentry's renamed collection helper util.MapUtils: only the members the app calls.
package util

object MapUtils {
    @JvmStatic
    fun copyOf(map: HashMap<String, String>): Map<String, String>? = HashMap(map)
}
