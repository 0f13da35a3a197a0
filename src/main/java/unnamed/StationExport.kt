package unnamed

import android.content.Context
import android.net.Uri
import java.time.Instant
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.json.JSONArray
import org.json.JSONObject

/**
 * The library as export text: JSON in the schema that parseExport reads (schemaVersion 1), or TXT,
 * one station a line as "title<TAB>stream URL".
 */
object StationExportWriter {
    @JvmStatic
    fun toJson(data: StationExportData): String = JSONObject()
        .put("schemaVersion", 1)
        .put("exportedAt", data.exportedAt)
        .put("stations", JSONArray(PlaylistStorage.serializeTracks(data.stations as List<Station>)))
        .put(
            "sort", JSONObject()
                .put("mode", data.sortState.mode.name)
                .put("ascending", data.sortState.ascending)
                .put("customStationOrder", JSONArray(data.customStationOrder))
                .put("customFavoriteOrder", JSONArray(data.customFavoriteOrder))
        )
        .toString(2)

    @JvmStatic
    fun toText(stations: List<Station>): String =
        stations.joinToString("") { it.title.replace('\t', ' ') + "\t" + it.streamUrl + "\n" }
}

/**
 * Reads the TXT export back: each non-blank line is a stream URL, after the title and a tab when
 * it has one. The URL goes through UrlFormatter.adjust while the URL flag is on (as a new
 * station's URL in the editor), then is normalized as parseExport normalizes a JSON station's; a
 * blank title becomes the URL, cut to 100, and each station gets a new id and the import time.
 * A text line says nothing about favorites: no station is one.
 */
object TextImportParser {
    @JvmStatic
    fun parse(text: String, transformUrls: Boolean): StationExportData {
        val now = Instant.now().toString()
        val stations = text.lineSequence().mapNotNull { line ->
            val typed = line.substringAfter('\t').trim().take(2048)
            val url = Urls.normalize(if (transformUrls) UrlFormatter.adjust(typed) else typed)
            if (url.isEmpty()) return@mapNotNull null
            val title = line.substringBefore('\t', "").trim().ifEmpty { url }.take(100)
            Station(UUID.randomUUID().toString(), title, url, emptyList<String>(), null, false, now)
        }.toList()
        return StationExportData(stations, SortSpec(StationSortMode.DateAdded, false), emptyList<String>(), emptyList<String>(), now)
    }
}

/** Writes the export text to the document the user chose, replacing what it held. */
class ExportTask(val context: Context, val uri: Uri, val text: String, cont: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val stream = context.contentResolver.openOutputStream(uri, "wt") ?: throw java.io.IOException("Could not open $uri")
        stream.use { it.write(text.toByteArray()) }
    }
}
