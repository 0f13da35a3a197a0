package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.okio.OkioStorage
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferencesSerializer
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import okio.FileSystem
import okio.Path.Companion.toPath

// The store's other names (names.md): one class, PlaylistStorage. What callers elsewhere call by
// other names: stations = ownerFlow0 / saveList0; the custom station and favorite orders (sortOrder,
// exclusions) = ownerFlow1/2 / saveList1/2; the sort spec (filterSettings) = mappedFlow0 /
// editOwnedRecord; history = mappedFlow1 / editOwnedText(id); themeModeFlow = preferenceFlow0 /
// setStoredSetting; lastStationId = preferenceFlow17 / setTextSetting0; the library reset =
// editStorageValue; settings.selection = mediaButtonEnabled.
typealias StationPreferences = PlaylistStorage
/** The store as the sort-mode menu takes it; PlaylistStorage is the one that stores. */
interface StationRepository

// StationFetchTask's preference edits: 6 resets the library, 7 stores an option pair, 8 the
// theme mode.
typealias ValueEdit = StationFetchTask

// Value types of PlaylistStorage's setters: an option pair, the theme mode, the sort spec, and a
// station id.
typealias StoredMode = OptionPair
typealias StoredSetting = ThemeMode
typealias StoredRecord = SortSpec
typealias SortMode = StationSortMode

enum class ThemeMode : SettingsValues { System, Light, Dark }

/** Sort of the library: the mode and its direction. Open for the root content's default (SearchFilters), so equal by value by hand. */
open class SortSpec(@JvmField val mode: StationSortMode, @JvmField val ascending: Boolean) {
    /** The direction flag under the name the sort-mode menu reads when it flips it. */
    @JvmField val reversed: Boolean = ascending
    /** The mode under the name the sort chips compare with each option. */
    @JvmField val selected: StationSortMode = mode

    override fun equals(other: Any?) = other is SortSpec && other.mode == mode && other.ascending == ascending
    override fun hashCode() = mode.hashCode() * 31 + ascending.hashCode()
    override fun toString() = "SortSpec(mode=$mode, ascending=$ascending)"
}

/** What the root content seeds from the store: the media-button receiver's enabled state. */
class StoreSettings(@JvmField val selection: StateFlow<Boolean>)

/**
 * One DataStore per files directory, as the delegate of the Android library keeps one per process.
 * Okio's storage replaces the file by an atomic rename, so a read during a write finds the old or
 * the new settings (the JVM file storage deletes the file before the move, and a read in between
 * found no settings at all).
 */
private val stores = HashMap<String, DataStore<Preferences>>()

val Context.dataStore: DataStore<Preferences>
    get() = synchronized(stores) {
        val dir = applicationContext.filesDir
        stores.getOrPut(dir.path) {
            PreferenceDataStoreFactory.create(OkioStorage(FileSystem.SYSTEM, PreferencesSerializer) {
                File(dir, "datastore/settings.preferences_pb").absolutePath.toPath()
            })
        }
    }

/** The preference keys. Flags 1-13 are the settings page's toggles, 14 the pending autoplay. */
object SettingsKeys {
    @JvmField val stationListKey = stringPreferencesKey("stations")
    @JvmField val includedIdsKey = stringPreferencesKey("custom_station_order")
    @JvmField val excludedIdsKey = stringPreferencesKey("custom_favorite_order")
    @JvmField val lastStationKey = stringPreferencesKey("last_station_id")
    // the last tab, by enum name
    @JvmField val lastPositionKey = stringPreferencesKey("last_tab")
    // "<ENUM_NAME>:<value>"
    @JvmField val optionPairKey = stringPreferencesKey("option_pair")
    // the theme mode, by enum name
    @JvmField val modeOptionKey = stringPreferencesKey("theme_mode")
    @JvmField val sortModeKey = stringPreferencesKey("sort_mode")
    @JvmField val sortAscendingKey = booleanPreferencesKey("sort_ascending")
    @JvmField val historyKey = stringPreferencesKey("recent_station_ids")
    @JvmField val levelKey = intPreferencesKey("level")
    @JvmField val volumeKey = floatPreferencesKey("volume")
    @JvmField val textKey = stringPreferencesKey("text_setting")
    @JvmField val textPairKey = stringPreferencesKey("text_pair")
    @JvmField val flagKeys = Array(15) { booleanPreferencesKey("flag_$it") }
    // 11 of the 13 toggles start on
    @JvmField val flagDefaults = BooleanArray(15) { it in 1..11 }
    @JvmField val autoPlayPendingKey = flagKeys[14]
    // set once the onboarding is finished; the next start goes straight to the library
    @JvmField val onboardingDoneKey = booleanPreferencesKey("onboarding_done")
}

/** The flag that updateAndReadFlag toggles and reads back. */
val readFlagKey = SettingsKeys.flagKeys[13]

/**
 * A setting read from the store's data: 0 theme mode, 1-14 flags, 15 level (5), 16 volume (0.75),
 * 17 last station id, 18 text setting, 19 the option pair ("OPTION:value"), 20 whether the
 * onboarding is finished, 21 the last page (Stations at first).
 */
open class PreferenceFlow(@JvmField val kind: Int) : Flow<Any?> {
    var source: Flow<Preferences>? = null

    open fun read(p: Preferences): Any? = when (kind) {
        0 -> ThemeMode.entries.firstOrNull { it.name == p[SettingsKeys.modeOptionKey] } ?: ThemeMode.System
        in 1..14 -> p[SettingsKeys.flagKeys[kind]] ?: SettingsKeys.flagDefaults[kind]
        15 -> p[SettingsKeys.levelKey] ?: 5
        16 -> p[SettingsKeys.volumeKey] ?: 0.75f
        17 -> p[SettingsKeys.lastStationKey]
        18 -> p[SettingsKeys.textKey]
        20 -> p[SettingsKeys.onboardingDoneKey] ?: false
        21 -> StationSource.entries.firstOrNull { it.name == p[SettingsKeys.lastPositionKey] } ?: StationSource.Stations
        else -> p[SettingsKeys.optionPairKey]
    }

    // Each flow tells of a change of its own value, not of every write to the store (a preview
    // would otherwise be reset by the station-list handler when another setting is written).
    override suspend fun collect(collector: FlowCollector<Any?>) = source!!.map { read(it) }.distinctUntilChanged().collect(collector)
}

/** The station lists: 0 stations, 1 custom station order, 2 custom favorite order. */
class OwnerPreferenceFlow(kind: Int) : PreferenceFlow(kind) {
    var owner: PlaylistStorage? = null

    override fun read(p: Preferences): Any? = when (kind) {
        0 -> PlaylistStorage.parseTracks(p[SettingsKeys.stationListKey] ?: "")
        1 -> PlaylistStorage.parseTags(p[SettingsKeys.includedIdsKey])
        else -> PlaylistStorage.parseTags(p[SettingsKeys.excludedIdsKey])
    }
}

/** 0 the sort spec (DateAdded, descending by default), 1 the recently played station ids. */
class OwnerMappedFlow(kind: Int) : PreferenceFlow(kind) {
    var owner: PlaylistStorage? = null

    override fun read(p: Preferences): Any? = if (kind == 0) {
        SortSpec(
            StationSortMode.entries.firstOrNull { it.name == p[SettingsKeys.sortModeKey] } ?: StationSortMode.DateAdded,
            p[SettingsKeys.sortAscendingKey] ?: false
        )
    } else {
        PlaylistStorage.parseTags(p[SettingsKeys.historyKey])
    }
}

// The edits that PlaylistStorage's setters run; the continuation argument is unused.

class FlagEdit(val enabled: Boolean, cont: Continuation<*>?, val kind: Int) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(p: MutablePreferences) {
        p[SettingsKeys.flagKeys[kind]] = enabled
    }
}

class IntEdit(val value: Int, cont: Continuation<*>?) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(p: MutablePreferences) {
        p[SettingsKeys.levelKey] = value
    }
}

class FloatEdit(val value: Float, cont: Continuation<*>?) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(p: MutablePreferences) {
        p[SettingsKeys.volumeKey] = value
    }
}

/** 0 the last station id, 1 the text setting. */
class TextEdit(val text: String, cont: Continuation<*>?, val kind: Int) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(p: MutablePreferences) {
        p[if (kind == 0) SettingsKeys.lastStationKey else SettingsKeys.textKey] = text
    }
}

/** 0 the stations, 1 and 2 the custom station and favorite orders. */
class ListEdit(val owner: PlaylistStorage, val list: List<*>, cont: Continuation<*>?, val kind: Int) :
    suspend (MutablePreferences) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(p: MutablePreferences) {
        when (kind) {
            0 -> p[SettingsKeys.stationListKey] = PlaylistStorage.serializeTracks(list as List<Station>)
            1 -> p[SettingsKeys.includedIdsKey] = PlaylistStorage.serializeTags(list as List<String>)
            else -> p[SettingsKeys.excludedIdsKey] = PlaylistStorage.serializeTags(list as List<String>)
        }
    }
}

/** 2 puts a station id first in the recently played ids, 3 stores the sort spec. */
class OwnerEdit(val owner: PlaylistStorage, val value: Any, cont: Continuation<*>?, val kind: Int) :
    suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(p: MutablePreferences) {
        if (kind == 2) {
            val ids = PlaylistStorage.parseTags(p[SettingsKeys.historyKey]).filter { it != value }
            p[SettingsKeys.historyKey] = PlaylistStorage.serializeTags(listOf(value as String) + ids)
        } else {
            val spec = value as SortSpec
            p[SettingsKeys.sortModeKey] = spec.mode.name
            p[SettingsKeys.sortAscendingKey] = spec.ascending
        }
    }
}

/**
 * 3 stores the two texts as "first:second"; 2 sets the image URL of the station whose id is
 * entry, leaving the updated station in result.
 */
class PairEdit private constructor(val kind: Int) : suspend (MutablePreferences) -> Unit {
    var first = ""
    var second = ""
    var result: Ref.ObjectRef<Any?>? = null

    constructor(owner: PlaylistStorage, first: String, second: String, cont: Continuation<*>?, kind: Int) : this(kind) {
        this.first = first
        this.second = second
    }

    constructor(text: String, result: Ref.ObjectRef<Any?>, entry: String, cont: Continuation<*>?, kind: Int) : this(kind) {
        first = entry
        second = text
        this.result = result
    }

    override suspend fun invoke(p: MutablePreferences) {
        if (kind == 3) {
            p[SettingsKeys.textPairKey] = "$first:$second"
            return
        }
        val stations = PlaylistStorage.parseTracks(p[SettingsKeys.stationListKey] ?: "").map {
            if (it.stationId != first) it
            else Station.copy(it, null, null, null, second, false, 43).also { updated -> result!!.element = updated }
        }
        p[SettingsKeys.stationListKey] = PlaylistStorage.serializeTracks(stations)
    }
}

/** ActionContinuation's kinds 3 (clears the pending autoplay) and 4 (toggles the flag that updateAndReadFlag reads). */
typealias PreferencesEdit = ActionContinuation

/** Stores settings toggle kind (0-12) as flag kind + 1, for the settings page's switches. */
class FlagUpdateTask(val storage: PlaylistStorage, val enabled: Boolean, cont: Continuation<*>?, val kind: Byte) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> storage.setFlag1(enabled)
            1 -> storage.setFlag2(enabled)
            2 -> storage.setFlag3(enabled)
            3 -> storage.setFlag4(enabled)
            4 -> storage.setFlag5(enabled)
            5 -> storage.setFlag6(enabled)
            6 -> storage.setFlag7(enabled)
            7 -> storage.setFlag8(enabled)
            8 -> storage.setFlag9(enabled)
            9 -> storage.setFlag10(enabled)
            10 -> storage.setFlag11(enabled)
            11 -> storage.setFlag12(enabled)
            else -> storage.setFlag13(enabled)
        }
    }
}

/** Stores an import: the stations, both custom orders and the sort spec in one edit. */
suspend fun PlaylistStorage.importStations(data: StationImportData) {
    context.dataStore.edit { p ->
        ListEdit(this, data.stations, null, 0)(p)
        ListEdit(this, data.customStationOrder, null, 1)(p)
        ListEdit(this, data.customFavoriteOrder, null, 2)(p)
        OwnerEdit(this, data.sortSpec, null, 3)(p)
    }
}
