// Stands in for the online station directory: answers its /json/... requests from a shipped data file, and serves favicons.
package unnamed

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.zip.CRC32

/**
 * A directory on loopback. Stations come from stations.json in [folder]; favicons are the .png
 * files there. A station's favicon path is answered as an address on this server.
 */
class DirectoryServer(val folder: File, port: Int) {
    private val stations = JSONArray(File(folder, "stations.json").readText()).let { a -> List(a.length()) { a.getJSONObject(it) } }
    val server: HttpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    val url = "http://" + server.address.address.hostAddress + ":" + server.address.port

    init {
        server.createContext("/", ::handle)
        server.start()
    }

    fun stop() = server.stop(0)

    private fun handle(exchange: HttpExchange) {
        // Only the URL query is read here, while the real directory also accepts these parameters
        // in a POST body.
        val query = (exchange.requestURI.rawQuery ?: "").split("&").filter { '=' in it }
            .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        try {
            // Every other path goes to the favicon handler, so it gets 404 here, where the real
            // directory also answers other /json paths such as tag lists and station click counts.
            when (val path = exchange.requestURI.path) {
                "/json/stations/search" -> sendJson(exchange, page(search(query), query))
                "/json/stations/byurl" -> sendJson(exchange, stations.filter { it.getString("url") == query["url"] })
                "/json/countries" -> sendJson(exchange, groups(query, "country", "countrycode", "iso_3166_1"))
                "/json/languages" -> sendJson(exchange, groups(query, "language", "languagecodes", "iso_639"))
                else -> favicon(exchange, path)
            }
        } catch (e: IllegalArgumentException) {
            send(exchange, 400, "text/plain", e.message.toString().toByteArray())
        }
    }

    /** The stations that pass every filter given, in the asked order. */
    private fun search(query: Map<String, String>): List<JSONObject> {
        fun has(s: JSONObject, field: String, param: String) = s.getString(field).contains(query[param] ?: "", ignoreCase = true)
        val code = query["countrycode"]
        val tags = query["tagList"]?.lowercase()?.split(",") ?: emptyList()
        val min = query["bitrateMin"]?.toInt() ?: 0
        val max = query["bitrateMax"]?.toInt() ?: Int.MAX_VALUE
        val hideBroken = query["hidebroken"].toBoolean()
        val hits = stations.filter { s ->
            has(s, "name", "name") && has(s, "country", "country") && has(s, "language", "language") &&
                (code == null || s.getString("countrycode").equals(code, ignoreCase = true)) &&
                s.getString("tags").split(",").containsAll(tags) &&
                s.getInt("bitrate") in min..max && !(hideBroken && s.getInt("lastcheckok") == 0)
        }
        val order = query["order"] ?: "name"
        val sample = stations[0].opt(order) ?: throw IllegalArgumentException("unknown order $order")
        val comparator: Comparator<JSONObject> =
            if (sample is Number) compareBy { it.getLong(order) } else compareBy { it.getString(order).lowercase() }
        return hits.sortedWith(if (query["reverse"].toBoolean()) comparator.reversed() else comparator)
    }

    private fun page(items: List<JSONObject>, query: Map<String, String>): List<JSONObject> =
        items.drop(query["offset"]?.toInt() ?: 0).take(query["limit"]?.toInt() ?: Int.MAX_VALUE)

    /** One entry per country or language with its station count, ordered by name or stationcount. */
    private fun groups(query: Map<String, String>, field: String, codeField: String, codeName: String): List<JSONObject> {
        val hideBroken = query["hidebroken"].toBoolean()
        val groups = stations.filter { !(hideBroken && it.getInt("lastcheckok") == 0) }.groupBy { it.getString(field) }
            .map { (name, list) -> JSONObject().put("name", name).put(codeName, list[0].getString(codeField)).put("stationcount", list.size) }
        val comparator: Comparator<JSONObject> =
            if (query["order"] == "stationcount") compareBy { it.getInt("stationcount") } else compareBy { it.getString("name") }
        return page(groups.sortedWith(if (query["reverse"].toBoolean()) comparator.reversed() else comparator), query)
    }

    /** Stations go out with their favicon path as an address here. */
    private fun sendJson(exchange: HttpExchange, items: List<JSONObject>) {
        val array = JSONArray()
        for (item in items) {
            val copy = JSONObject(item.toString())
            if (copy.optString("favicon").startsWith("/")) copy.put("favicon", url + copy.getString("favicon"))
            array.put(copy)
        }
        send(exchange, 200, "application/json", array.toString().toByteArray())
    }

    /** Serves /favicon/NAME.png from the folder, answering 304 to a matching If-None-Match. */
    private fun favicon(exchange: HttpExchange, path: String) {
        val file = File(folder, path.substringAfterLast('/'))
        if (!path.startsWith("/favicon/") || !path.endsWith(".png") || !file.isFile) {
            send(exchange, 404, "text/plain", "not found".toByteArray())
            return
        }
        val bytes = file.readBytes()
        val etag = "\"" + CRC32().apply { update(bytes) }.value.toString(16) + "\""
        val format = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US).apply { timeZone = TimeZone.getTimeZone("GMT") }
        exchange.responseHeaders.set("ETag", etag)
        exchange.responseHeaders.set("Last-Modified", format.format(Date(file.lastModified())))
        if (exchange.requestHeaders.getFirst("If-None-Match") == etag) {
            exchange.sendResponseHeaders(304, -1)
            exchange.close()
        } else {
            send(exchange, 200, "image/png", bytes)
        }
    }

    private fun send(exchange: HttpExchange, status: Int, type: String, body: ByteArray) {
        exchange.responseHeaders.set("Content-Type", type)
        exchange.sendResponseHeaders(status, body.size.toLong())
        exchange.responseBody.use { it.write(body) }
    }

    companion object {
        /** Runs a directory from the shipped data on the given port (0: any) and prints its address. */
        @JvmStatic
        fun main(args: Array<String>) {
            println(DirectoryServer(File(args.getOrElse(1) { "stubs/directory" }), args.getOrElse(0) { "0" }.toInt()).url)
        }
    }
}
