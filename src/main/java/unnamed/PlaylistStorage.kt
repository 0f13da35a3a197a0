/*
 * Keeps settings and station lists in the context's preferences DataStore. Each read side is a
 * flow object wrapping the same DataStore data stream, and each write side is a suspend method
 * that hands one edit object to DataStore's edit. The flow objects differ only in the integer
 * passed to their constructor, and the Owner kinds also receive this storage as owner. The
 * media-button state takes its initial value from the package manager and is exposed as a
 * read-only StateFlow that seeds the settings object. The companion converts tag lists and station
 * lists to JSON array strings and back, and its parsers return an empty list instead of throwing.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import androidx.media3.session.MediaButtonReceiver
import java.time.Instant
import java.util.UUID
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.json.JSONArray
import org.json.JSONObject

/**
 * Stores settings and station lists in the preferences DataStore and exposes them as flows.
 * Station lists are stored as JSON array strings.
 *
 * @param context Context used to reach the DataStore and the package manager.
 */
class PlaylistStorage(val context: Context) : StationRepository, ImportTarget {

    /**
     * Names the MediaButtonReceiver class inside this app's package; the next property asks the
     * package manager for that component's enabled setting, so any state other than explicitly
     * disabled, including the default state, counts as enabled.
     */
    val mediaButtonComponent = ComponentName(context, MediaButtonReceiver::class.java)

    /** Whether the media button receiver component is currently not disabled. */
    val mutableMediaButtonEnabled = MutableStateFlow(
        context.packageManager.getComponentEnabledSetting(mediaButtonComponent) !=
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED
    )

    /**
     * Every flow property below wraps the same context.dataStore.data stream as its source; they
     * differ only in the integer given to the constructor.
     */
    val preferenceFlow9: PreferenceFlow = context.dataStore.data.let { data -> PreferenceFlow(9).apply { source = data } }
    val preferenceFlow12: PreferenceFlow = context.dataStore.data.let { data -> PreferenceFlow(12).apply { source = data } }
    val preferenceFlow13: PreferenceFlow = context.dataStore.data.let { data -> PreferenceFlow(13).apply { source = data } }
    val preferenceFlow14: PreferenceFlow = context.dataStore.data.let { data -> PreferenceFlow(14).apply { source = data } }
    val preferenceFlow15: PreferenceFlow = context.dataStore.data.let { data -> PreferenceFlow(15).apply { source = data } }

    /**
     * Read-only view of the mutable flow above. Property initializers run in declaration order, so
     * this must stay declared before settings, which receives it.
     */
    val mediaButtonEnabled = mutableMediaButtonEnabled.asStateFlow()

    val preferenceFlow16: PreferenceFlow = context.dataStore.data.let { data -> PreferenceFlow(16).apply { source = data } }
    val preferenceFlow17: PreferenceFlow = context.dataStore.data.let { data -> PreferenceFlow(17).apply { source = data } }
    val preferenceFlow18: PreferenceFlow = context.dataStore.data.let { data -> PreferenceFlow(18).apply { source = data } }
    val preferenceFlow19: PreferenceFlow = context.dataStore.data.let { data -> PreferenceFlow(19).apply { source = data } }
    val preferenceFlow0: PreferenceFlow = context.dataStore.data.let { data -> PreferenceFlow(0).apply { source = data } }
    val preferenceFlow1: PreferenceFlow = context.dataStore.data.let { data -> PreferenceFlow(1).apply { source = data } }
    val preferenceFlow2: PreferenceFlow = context.dataStore.data.let { data -> PreferenceFlow(2).apply { source = data } }
    val preferenceFlow3: PreferenceFlow = context.dataStore.data.let { data -> PreferenceFlow(3).apply { source = data } }
    val preferenceFlow4: PreferenceFlow = context.dataStore.data.let { data -> PreferenceFlow(4).apply { source = data } }
    val preferenceFlow5: PreferenceFlow = context.dataStore.data.let { data -> PreferenceFlow(5).apply { source = data } }
    val preferenceFlow6: PreferenceFlow = context.dataStore.data.let { data -> PreferenceFlow(6).apply { source = data } }
    val preferenceFlow7: PreferenceFlow = context.dataStore.data.let { data -> PreferenceFlow(7).apply { source = data } }
    val preferenceFlow8: PreferenceFlow = context.dataStore.data.let { data -> PreferenceFlow(8).apply { source = data } }

    /**
     * Besides the data source, these flow objects are handed this storage instance as owner while
     * the constructor is still running.
     */
    val ownerFlow0: OwnerPreferenceFlow = context.dataStore.data.let { data ->
        OwnerPreferenceFlow(0).apply {
            source = data
            owner = this@PlaylistStorage
        }
    }

    val preferenceFlow10: PreferenceFlow = context.dataStore.data.let { data -> PreferenceFlow(10).apply { source = data } }

    val mappedFlow0: OwnerMappedFlow = context.dataStore.data.let { data ->
        OwnerMappedFlow(0).apply {
            source = data
            owner = this@PlaylistStorage
        }
    }

    val preferenceFlow11: PreferenceFlow = context.dataStore.data.let { data -> PreferenceFlow(11).apply { source = data } }

    val ownerFlow1: OwnerPreferenceFlow = context.dataStore.data.let { data ->
        OwnerPreferenceFlow(1).apply {
            source = data
            owner = this@PlaylistStorage
        }
    }

    val mappedFlow1: OwnerMappedFlow = context.dataStore.data.let { data ->
        OwnerMappedFlow(1).apply {
            source = data
            owner = this@PlaylistStorage
        }
    }

    val ownerFlow2: OwnerPreferenceFlow = context.dataStore.data.let { data ->
        OwnerPreferenceFlow(2).apply {
            source = data
            owner = this@PlaylistStorage
        }
    }

    /** Whether the onboarding is finished: false shows it, true the library. */
    @JvmField val readyFlow: PreferenceFlow = context.dataStore.data.let { data -> PreferenceFlow(20).apply { source = data } }

    /** The page shown last, restored at the start. */
    @JvmField val lastTabFlow: PreferenceFlow = context.dataStore.data.let { data -> PreferenceFlow(21).apply { source = data } }

    /** The root content's seeded settings: selection is the media-button receiver's enabled state. */
    @JvmField val settings = StoreSettings(mediaButtonEnabled)

    /**
     * Each setter runs one DataStore edit. DataStore applies the transform as an atomic
     * read-modify-write and suspends until the change is written, so a caller that resumes can
     * rely on the value being stored.
     */
    suspend fun setFlag13(enabled: Boolean) {
        context.dataStore.edit(FlagEdit(enabled, null, 13))
    }

    suspend fun setFlag14(enabled: Boolean) {
        context.dataStore.edit(FlagEdit(enabled, null, 14))
    }

    suspend fun setTextPair(first: String, second: String) {
        context.dataStore.edit(PairEdit(this, first, second, null, 3))
    }

    suspend fun setStoredMode(mode: StoredMode) {
        // The edit object is cast to the transform type that DataStore's edit accepts; the same
        // cast appears wherever a ValueEdit or PreferencesEdit is passed.
        context.dataStore.edit(ValueEdit(mode, null, 7) as suspend (MutablePreferences) -> Unit)
    }

    suspend fun saveList2(list: List<String>) {
        context.dataStore.edit(ListEdit(this, list, null, 2))
    }

    suspend fun setIntSetting(value: Int) {
        context.dataStore.edit(IntEdit(value, null))
    }

    suspend fun setStoredSetting(setting: StoredSetting) {
        context.dataStore.edit(ValueEdit(setting, null, 8) as suspend (MutablePreferences) -> Unit)
    }

    /** Runs the update and reports whether [readFlagKey] is set to true afterwards. */
    suspend fun updateAndReadFlag(): Boolean {
        // DataStore's edit returns the preferences as they stand after the transform, so this
        // reads the updated value. A missing key gives null, which is not equal to true, so the
        // result is false.
        val preferences = context.dataStore.edit(PreferencesEdit(2, null, 4) as suspend (MutablePreferences) -> Unit)
        return preferences[readFlagKey] == true
    }

    suspend fun editPreferences() {
        context.dataStore.edit(PreferencesEdit(2, null, 3) as suspend (MutablePreferences) -> Unit)
    }

    suspend fun editStorageValue() {
        context.dataStore.edit(ValueEdit(this, null, 6) as suspend (MutablePreferences) -> Unit)
    }

    /** Runs the update with [entry] as the starting result and returns the result it leaves behind. */
    suspend fun updateEntry(entry: String, text: String): Any? {
        // The ObjectRef is a mutable cell shared with the PairEdit. Its element is read only after
        // edit has completed, and it is still entry if the edit never replaces it. If edit throws,
        // the exception propagates and nothing is returned.
        val result = Ref.ObjectRef<Any?>()
        result.element = entry
        context.dataStore.edit(PairEdit(text, result, entry, null, 2))
        return result.element
    }

    suspend fun editOwnedText(text: String) {
        context.dataStore.edit(OwnerEdit(this, text, null, 2))
    }

    suspend fun setFlag1(enabled: Boolean) {
        context.dataStore.edit(FlagEdit(enabled, null, 1))
    }

    suspend fun setFloatSetting(value: Float) {
        context.dataStore.edit(FloatEdit(value, null))
    }

    suspend fun setFlag2(enabled: Boolean) {
        context.dataStore.edit(FlagEdit(enabled, null, 2))
    }

    suspend fun setFlag3(enabled: Boolean) {
        context.dataStore.edit(FlagEdit(enabled, null, 3))
    }

    suspend fun setFlag4(enabled: Boolean) {
        context.dataStore.edit(FlagEdit(enabled, null, 4))
    }

    /**
     * Unlike the other two list savers, this one takes Station objects and not strings.
     */
    suspend fun saveList0(list: ArrayList<Station>) {
        context.dataStore.edit(ListEdit(this, list, null, 0))
    }

    suspend fun saveList1(list: List<String>) {
        context.dataStore.edit(ListEdit(this, list, null, 1))
    }

    suspend fun editOwnedRecord(record: StoredRecord) {
        context.dataStore.edit(OwnerEdit(this, record, null, 3))
    }

    suspend fun setTextSetting0(text: String) {
        context.dataStore.edit(TextEdit(text, null, 0))
    }

    suspend fun setTextSetting1(text: String) {
        context.dataStore.edit(TextEdit(text, null, 1))
    }

    suspend fun setFlag5(enabled: Boolean) {
        context.dataStore.edit(FlagEdit(enabled, null, 5))
    }

    suspend fun setFlag6(enabled: Boolean) {
        context.dataStore.edit(FlagEdit(enabled, null, 6))
    }

    suspend fun setFlag7(enabled: Boolean) {
        context.dataStore.edit(FlagEdit(enabled, null, 7))
    }

    suspend fun setFlag8(enabled: Boolean) {
        context.dataStore.edit(FlagEdit(enabled, null, 8))
    }

    suspend fun setFlag9(enabled: Boolean) {
        context.dataStore.edit(FlagEdit(enabled, null, 9))
    }

    suspend fun setFlag10(enabled: Boolean) {
        context.dataStore.edit(FlagEdit(enabled, null, 10))
    }

    suspend fun setFlag11(enabled: Boolean) {
        context.dataStore.edit(FlagEdit(enabled, null, 11))
    }

    suspend fun setFlag12(enabled: Boolean) {
        context.dataStore.edit(FlagEdit(enabled, null, 12))
    }

    /** Keeps an imported translation; it replaces any earlier one. */
    override suspend fun update(context: Context, translation: JSONObject) {
        // The context parameter shadows the class property, so the DataStore written is the one
        // reached through the passed context. The translation is stored as its JSON text under
        // customTranslationKey, overwriting any earlier value.
        context.dataStore.edit { it[customTranslationKey] = translation.toString() }
    }

    companion object {

        /**
         * Writes the tags as a JSON string array in list order. An empty list gives "[]", which
         * parseTags turns back into an empty list.
         */
        @JvmStatic
        fun serializeTags(tags: List<String>): String {
            val arr = JSONArray()
            tags.forEach { arr.put(it) }
            return arr.toString()
        }

        @JvmStatic
        fun parseTags(json: String?): List<String> {
            // Null or blank input gives an empty list. Malformed JSON is caught by runCatching and
            // also gives an empty list. Blank entries are dropped but others are not trimmed, so
            // ["rock"," ","jazz"] gives [rock, jazz].
            if (json == null || json.isBlank()) return emptyList()
            return runCatching {
                val arr = JSONArray(json)
                (0 until arr.length()).map { arr.optString(it) }.filter { !it.isBlank() }
            }.getOrDefault(emptyList())
        }

        /**
         * Writes each station as an object with seven keys, named to match what parseTracks reads.
         * A null imageUrl is written as "", which parseTracks turns back into null.
         */
        @JvmStatic
        fun serializeTracks(tracks: List<Station>): String {
            val arr = JSONArray()
            tracks.forEach { track ->
                val obj = JSONObject()
                    .put("id", track.stationId)
                    .put("title", track.title)
                    .put("streamUrl", track.streamUrl)
                    .put("tags", JSONArray(track.tags))
                    .put("imageUrl", track.imageUrl ?: "")
                    .put("isFavorite", track.isFavorite)
                    .put("dateAdded", track.dateAdded)
                arr.put(obj)
            }
            return arr.toString()
        }

        @JvmStatic
        fun parseTracks(json: String): List<Station> {
            // Any exception inside the block discards the whole list, not only the bad entry. For
            // example, one element that is not an object makes getJSONObject throw, and the result
            // is an empty list.
            if (json.isBlank()) return emptyList()
            return runCatching {
                val arr = JSONArray(json)
                buildList<Station> {
                    for (i in 0 until arr.length()) {
                        val obj = arr.getJSONObject(i)
                        val title = obj.optString("title").trim()
                        val streamUrl = obj.optString("streamUrl").trim()
                        // An entry is skipped when its title or stream URL is missing or only
                        // whitespace after trimming; for example, {"title":"  ","streamUrl":"x"}
                        // is dropped.
                        if (title.isEmpty() || streamUrl.isEmpty()) continue

                        // A missing or blank id gets a fresh random UUID. Such an entry gets a
                        // different id on every load until the list is saved again.
                        val id = obj.optString("id").ifBlank { null }
                            ?: UUID.randomUUID().toString()
                        // A missing or non-array "tags" value gives an empty tag list. Unlike
                        // parseTags, tags here are trimmed before empty ones are dropped.
                        val tagsArray = obj.optJSONArray("tags")
                        val tags = if (tagsArray == null) {
                            emptyList()
                        } else {
                            buildList<String> {
                                for (j in 0 until tagsArray.length()) {
                                    val tag = tagsArray.optString(j).trim()
                                    if (tag.isNotEmpty()) add(tag)
                                }
                            }
                        }
                        // A missing or blank image URL becomes null, reversing the empty string
                        // that serializeTracks writes for null.
                        val imageUrl = obj.optString("imageUrl").trim().ifBlank { null }
                        // A missing isFavorite value defaults to false.
                        val isFavorite = obj.optBoolean("isFavorite", false)
                        // A stored date that is not a valid instant is replaced by the current time
                        val dateAdded = obj.optString("dateAdded")
                            .takeIf { runCatching { Instant.parse(it) }.isSuccess }
                            ?: Instant.now().toString()

                        // The arguments are passed by position in the same order as the keys
                        // written by serializeTracks: id, title, stream URL, tags, image URL,
                        // favourite flag, date added.
                        add(
                            Station(
                                id,
                                title,
                                streamUrl,
                                tags,
                                imageUrl,
                                isFavorite,
                                dateAdded
                            )
                        )
                    }
                }
            }.getOrDefault(emptyList())
        }
    }
}
