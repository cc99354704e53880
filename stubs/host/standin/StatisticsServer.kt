// Stand-in for the partner statistics API (statistics2/get.json, not reachable here): a loopback HTTP server
// answering from statistics-data.csv, plus a JVM URL hook that sends the app's two statistics hosts to it.
package standin

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.URL
import java.net.URLConnection
import java.net.URLDecoder
import java.net.URLStreamHandler
import java.time.LocalDate
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class StatisticsServer private constructor(val token: String, private val daily: Map<Int, Double>) {
    /** One request as the server saw it: the app's host, the asked period and the Authorization header. */
    data class Request(val host: String, val period: String?, val authorization: String?)

    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    val port: Int get() = server.address.port
    val requests: MutableList<Request> = CopyOnWriteArrayList()
    /** Hosts that answer 503, e.g. to see the app move on to the second host. */
    val failingHosts: MutableSet<String> = ConcurrentHashMap.newKeySet()

    init {
        server.createContext(PATH, ::handle)
        server.start()
    }

    /** The sum the server answers for [period] (today, yesterday, thismonth, thisyear), or null if unknown. */
    fun expected(period: String, today: LocalDate = LocalDate.now()): Double? {
        val days = when (period) {
            "today" -> 0..0
            "yesterday" -> 1..1
            "thismonth" -> 0 until today.dayOfMonth
            "thisyear" -> 0 until today.dayOfYear
            else -> return null
        }
        val sum = days.sumOf { daily[it] ?: 0.0 }
        return BigDecimal.valueOf(sum).setScale(2, RoundingMode.HALF_UP).toDouble()
    }

    fun stop() {
        server.stop(0)
        if (System.getProperty(PORT_PROPERTY) == port.toString()) System.clearProperty(PORT_PROPERTY)
    }

    private fun handle(exchange: HttpExchange) = try {
        val query = exchange.requestURI.rawQuery.orEmpty().split("&").filter { it.isNotEmpty() }.associate {
            URLDecoder.decode(it.substringBefore("="), "UTF-8") to URLDecoder.decode(it.substringAfter("=", ""), "UTF-8")
        }
        val host = exchange.requestHeaders.getFirst(HOST_HEADER) ?: "127.0.0.1"
        val authorization = exchange.requestHeaders.getFirst("Authorization")
        requests += Request(host, query["period"], authorization)
        val total = query["period"]?.let { expected(it) }
        val (code, body) = when {
            host in failingHosts -> 503 to ERROR
            exchange.requestMethod != "GET" || exchange.requestURI.path != PATH -> 404 to ERROR
            authorization != "OAuth $token" -> 401 to ERROR
            query["field"] != "partner_wo_nds" || total == null -> 400 to ERROR
            else -> 200 to """{"result":"ok","data":{"totals":{"2":[{"partner_wo_nds":${BigDecimal.valueOf(total).toPlainString()}}]}}}"""
        }
        val bytes = body.toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    } finally {
        exchange.close()
    }

    /** Sends https requests for [HOSTS] to the running server; every other URL goes to the JDK's handler. */
    private class RoutingHandler(private val jdkHttps: URL) : URLStreamHandler() {
        override fun getDefaultPort() = 443
        override fun openConnection(u: URL): URLConnection = open(u, null)
        override fun openConnection(u: URL, p: Proxy): URLConnection = open(u, p)

        private fun open(u: URL, proxy: Proxy?): URLConnection {
            val port = System.getProperty(PORT_PROPERTY)
            if (u.host in HOSTS && port != null) {
                return URL("http", "127.0.0.1", port.toInt(), u.file).openConnection(Proxy.NO_PROXY)
                    .apply { setRequestProperty(HOST_HEADER, u.host) }
            }
            // A URL made with the saved one as context keeps the JDK's own https handler.
            val real = URL(jdkHttps, u.toString())
            return if (proxy == null) real.openConnection() else real.openConnection(proxy)
        }
    }

    companion object {
        val HOSTS = listOf("partner.yandex.ru", "partner2.yandex.ru")
        const val PATH = "/api/statistics2/get.json"
        private const val ERROR = """{"result":"error"}"""
        private const val HOST_HEADER = "X-Forwarded-Host"
        // JVM-wide, so the hook works from every Robolectric sandbox (each loads this class anew).
        private const val PORT_PROPERTY = "standin.statistics.port"
        private const val HOOK_PROPERTY = "standin.statistics.hook"

        /**
         * Starts a server on a free loopback port that accepts only [token], installs the URL hook and
         * routes the statistics hosts to it. [data] lines are "days before today,amount".
         */
        @JvmStatic
        @JvmOverloads
        fun start(token: String, data: File? = null): StatisticsServer {
            val text = data?.readText()
                ?: StatisticsServer::class.java.getResource("statistics-data.csv")?.readText()
                ?: File("stubs/host/standin/statistics-data.csv").readText()
            val daily = text.lines().map(String::trim).filter { it.isNotEmpty() && !it.startsWith("#") }
                .associate { it.substringBefore(",").trim().toInt() to it.substringAfter(",").trim().toDouble() }
            installUrlHook()
            return StatisticsServer(token, daily).also { System.setProperty(PORT_PROPERTY, it.port.toString()) }
        }

        /** Installs the https handler once per JVM (URL takes one factory only); later calls do nothing. */
        @JvmStatic
        @Synchronized
        fun installUrlHook() {
            if (System.getProperty(HOOK_PROPERTY) != null) return
            // Made before the factory is set, so it holds the JDK's https handler.
            val jdkHttps = URL("https://localhost/")
            URL.setURLStreamHandlerFactory { protocol -> if (protocol == "https") RoutingHandler(jdkHttps) else null }
            System.setProperty(HOOK_PROPERTY, "installed")
        }
    }
}
