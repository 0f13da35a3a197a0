package unnamed

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import android.content.Context
import android.content.res.Resources
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * The online station directory's client: GET requests under [baseUrl], the parsing of their
 * answers, and the country and language lists kept in a cache [file].
 */
open class StationApi {
    @JvmField
    var file: File? = null

    fun fetch(path: String): String {
        val connection = URL(baseUrl + path).openConnection() as HttpURLConnection
        connection.connectTimeout = 15000
        connection.readTimeout = 15000
        try {
            val status = connection.responseCode
            if (status !in 200..299) throw IOException("Directory request failed: HTTP $status")
            return connection.inputStream.use { it.readBytes().toString(Charsets.UTF_8) }
        } finally {
            connection.disconnect()
        }
    }

    fun encodeQuery(params: List<KeyValue>): String =
        params.joinToString("&") { URLEncoder.encode(it.key, "UTF-8") + "=" + URLEncoder.encode(it.value, "UTF-8") }

    /** The query that the country and language lists are asked with. */
    fun queryParams(): String = "order=name&hidebroken=true"

    fun get(key: String): CacheEntry? = synchronized(lock) {
        try {
            val entry = JSONObject(file!!.readText()).optJSONObject(key) ?: return null
            val items = entry.getJSONArray("items")
            CacheEntry(List(items.length()) { FilterOption(items.getJSONObject(it).getString("name"), items.getJSONObject(it).getString("code")) }, entry.getLong("fetchedAt"))
        } catch (e: IOException) {
            null // no file yet
        } catch (e: JSONException) {
            null // a file the system cut short
        }
    }

    fun put(key: String, items: List<FilterOption>) = synchronized(lock) {
        val all = try { JSONObject(file!!.readText()) } catch (e: IOException) { JSONObject() } catch (e: JSONException) { JSONObject() }
        val array = JSONArray()
        items.forEach { array.put(JSONObject().put("name", it.name).put("code", it.code)) }
        all.put(key, JSONObject().put("fetchedAt", System.currentTimeMillis()).put("items", array))
        file!!.writeText(all.toString())
    }

    companion object {
        /** The directory's address; a run sets it with -Domnibeat.directory=URL, a test assigns it. */
        @JvmField
        var baseUrl: String = System.getProperty("omnibeat.directory", "https://all.api.radio-browser.info")

        @JvmField
        val EMPTY: List<Any?> = emptyList()

        /** Guards the cache file across instances. */
        @JvmField
        val lock = Any()

        @JvmStatic
        fun parseStations(json: String): List<RemoteStation> {
            val array = JSONArray(json)
            return List(array.length()) {
                val o = array.getJSONObject(it)
                RemoteStation(o.optString("stationuuid"), o.optString("name"), o.optString("url"), o.optString("favicon"), o.optString("tags"))
            }
        }

        /** Options named by "name", coded by the first of [codeFields] that an entry has. */
        @JvmStatic
        fun parse(json: String, codeFields: List<String>): List<FilterOption> {
            val array = JSONArray(json)
            return List(array.length()) { array.getJSONObject(it) }
                .filter { it.optString("name").isNotBlank() }
                .map { o -> FilterOption(o.optString("name"), codeFields.map { o.optString(it) }.firstOrNull { it.isNotEmpty() } ?: "") }
        }

        /** Language options, coded by iso_639, in the sorter's order. */
        @JvmStatic
        fun parse(json: String, sorter: Sorter): List<FilterOption> = parse(json, listOf("iso_639")).sortedWith(sorter)

        /**
         * Starts a new search for the form (the cached form, else the fallback): unless a page is
         * busy or loading, the hit list is emptied and NetworkToastAction's load (kind 2) fills it
         * from offset 0.
         */
        @JvmStatic
        fun search(
            scope: CoroutineScope, busy: MutableState<Any?>, loading: MutableState<Any?>, hasMore: MutableState<Any?>, message: MutableState<Any?>,
            cached: MutableState<Any?>, fallback: MutableState<Any?>, items: MutableState<Any?>, api: StationApi, context: Context, resources: Resources,
        ) {
            if (busy.value as Boolean || loading.value as Boolean) return
            items.value = emptyList<RemoteStation>()
            hasMore.value = true
            message.value = null
            NetworkToastAction(2).also {
                it.stateHolder = api; it.scope = scope; it.isBusy = busy; it.isRequesting = loading; it.isOnline = hasMore
                it.toastMessage = message; it.cachedStation = cached; it.fallbackStation = fallback; it.stationState = items
                it.context = context; it.resources = resources
            }.invoke()
        }

        /** The query for one page of hits for the form, from [offset]. */
        @JvmStatic
        fun pageRequest(state: StationSearchState, offset: Int) = SearchQuery(
            state.nameQuery, state.tagsQuery, state.selectedCountry, state.selectedLanguage, state.selectedSort,
            state.sortDirection == SortDirection.Descending, state.includeBroken,
            state.bitrateMin.trim().toIntOrNull(), state.bitrateMax.trim().toIntOrNull(), offset, 50,
        )
    }
}
