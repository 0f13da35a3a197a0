/*
 * Exercises PlaylistStorage against the app's data store. Each setting is written through one
 * instance and read back through a second, edits that read the stored value first are checked for
 * their results, the media-button state is tied to the receiver component, and the station JSON
 * parser is fed broken entries. Flows are read with first, which gives the value currently stored.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import androidx.datastore.preferences.core.Preferences
import androidx.media3.session.MediaButtonReceiver
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StationStoreTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val alpha = Station("a", "Alpha", "http://a.example/s", listOf("rock"), null, true, "2024-01-01T00:00:00Z")
    private val beta = Station("b", "Beta", "http://b.example/s", emptyList<String>(), "http://b.example/i.png", false, "2024-02-01T00:00:00Z")

    /**
     * The generic cast lets each assertion pick the expected type; a wrong type shows as a
     * ClassCastException instead of an inequality.
     */
    private fun <T> read(flow: Flow<*>): T = runBlocking {
        @Suppress("UNCHECKED_CAST")
        flow.first() as T
    }

    @Test
    fun everySettingWrittenIsSeenByASecondStore() = runBlocking {
        val store = PlaylistStorage(context)
        // Defaults before any write: the system theme, the first flag on and no stored mode.
        assertEquals(ThemeMode.System, read(store.preferenceFlow0))
        assertEquals(true, read(store.preferenceFlow1))
        assertEquals(null, read(store.preferenceFlow19))
        store.saveList0(arrayListOf(alpha, beta))
        store.saveList1(listOf("b", "a"))
        store.saveList2(listOf("a"))
        store.editOwnedRecord(SortSpec(StationSortMode.Name, true))
        store.setStoredSetting(ThemeMode.Dark)
        // each flag to the opposite of its default
        store.setFlag1(false); store.setFlag2(false); store.setFlag3(false); store.setFlag4(false)
        store.setFlag5(false); store.setFlag6(false); store.setFlag7(false); store.setFlag8(false)
        store.setFlag9(false); store.setFlag10(false); store.setFlag11(false); store.setFlag12(true)
        store.setFlag13(true); store.setFlag14(true)
        store.setIntSetting(9)
        store.setFloatSetting(0.25f)
        store.setTextSetting0("b")
        store.setTextSetting1("de")
        // Name and value are stored under one key as joined text; the raw preferences read below
        // show that form.
        store.setTextPair("Country", "DE")
        // The mode pair is stored the same way, joined by a colon, and read back through
        // preferenceFlow19.
        store.setStoredMode(OptionPair(StationSortMode.Custom, "x"))

        // A second instance over the same context shows the values were persisted, not held in the
        // first object.
        val again = PlaylistStorage(context)
        assertEquals(listOf(alpha, beta), read(again.ownerFlow0))
        assertEquals(listOf("b", "a"), read(again.ownerFlow1))
        assertEquals(listOf("a"), read(again.ownerFlow2))
        assertEquals(SortSpec(StationSortMode.Name, true), read(again.mappedFlow0))
        assertEquals(ThemeMode.Dark, read(again.preferenceFlow0))
        val flags = listOf(again.preferenceFlow1, again.preferenceFlow2, again.preferenceFlow3, again.preferenceFlow4,
            again.preferenceFlow5, again.preferenceFlow6, again.preferenceFlow7, again.preferenceFlow8, again.preferenceFlow9,
            again.preferenceFlow10, again.preferenceFlow11, again.preferenceFlow12, again.preferenceFlow13, again.preferenceFlow14)
        // Flags 1 to 11 were set to false and 12 to 14 to true, each the reverse of its default.
        assertEquals(List(11) { false } + List(3) { true }, flags.map { read<Boolean>(it) })
        assertEquals(9, read(again.preferenceFlow15))
        assertEquals(0.25f, read(again.preferenceFlow16))
        assertEquals("b", read(again.preferenceFlow17))
        assertEquals("de", read(again.preferenceFlow18))
        assertEquals("Custom:x", read(again.preferenceFlow19))
        // The joined pair has no flow on the store, so it is read straight from the DataStore
        // under its key.
        val data: Preferences = context.dataStore.data.first()
        assertEquals("Country:DE", data[SettingsKeys.textPairKey])
        // the library reset keeps the settings
        again.setTextSetting0("a")
        // The reset clears the stations, the station order and the text setting just written, but
        // keeps the theme; the reads go through the first instance, which sees the same data.
        again.editStorageValue()
        assertEquals(emptyList<Station>(), read(store.ownerFlow0))
        assertEquals(emptyList<String>(), read(store.ownerFlow1))
        assertEquals(null, read(store.preferenceFlow17))
        assertEquals(ThemeMode.Dark, read(store.preferenceFlow0))
    }

    @Test
    fun editsThatReadTheStoredValues() = runBlocking {
        val store = PlaylistStorage(context)
        store.saveList0(arrayListOf(alpha, beta))
        // the image URL of the one station named by id changes; the result is that station
        val updated = store.updateEntry("a", "http://a.example/logo.png")
        // The expected value is alpha with only its image URL replaced, and the stored list holds
        // it in alpha's place.
        assertEquals(Station.copy(alpha, null, null, null, "http://a.example/logo.png", false, 43), updated)
        assertEquals(listOf(updated, beta), read(store.ownerFlow0))
        // For an id no station has, the call returns the id itself.
        assertEquals("z", store.updateEntry("z", "http://x"))
        // the played station moves to the front of the recent ids, once
        store.editOwnedText("a"); store.editOwnedText("b"); store.editOwnedText("a")
        // Playing a again moves it to the front without adding a second entry, so three plays
        // leave two ids.
        assertEquals(listOf("a", "b"), read(store.mappedFlow1))
        // the toggle reports its new value
        assertTrue(store.updateAndReadFlag())
        assertFalse(store.updateAndReadFlag())
        // A pending autoplay is cleared back to its default
        store.setFlag14(true)
        // editPreferences puts flag 14 back to false after it was set true.
        store.editPreferences()
        assertEquals(false, read(store.preferenceFlow14))
    }

    @Test
    fun mediaButtonStateFollowsTheReceiverComponent() {
        assertTrue(PlaylistStorage(context).mediaButtonEnabled.value)
        context.packageManager.setComponentEnabledSetting(
            ComponentName(context, MediaButtonReceiver::class.java),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP
        )
        // The second read uses a new store built after the receiver component is disabled.
        assertFalse(PlaylistStorage(context).mediaButtonEnabled.value)
    }

    @Test
    fun storedStationsDropBrokenEntriesAndRepairFields() {
        // The first entry has every fault that is repaired; the second, with a blank title, and
        // the third, with a blank stream URL, are dropped.
        val json = """[{"id":"","title":" T ","streamUrl":"u","tags":[" a ",""],"imageUrl":"","dateAdded":"bad"},
            {"title":"","streamUrl":"u"},{"title":"t","streamUrl":" "}]"""
        val parsed = PlaylistStorage.parseTracks(json).single()
        assertEquals("T", parsed.title)
        assertEquals(listOf("a"), parsed.tags)
        assertEquals(null, parsed.imageUrl)
        assertTrue(parsed.stationId.isNotBlank())
        // Instant.parse throws unless the repaired date is an ISO-8601 instant, so the call serves
        // as the assertion.
        java.time.Instant.parse(parsed.dateAdded)
        // An element that is not an object gives an empty list instead of an exception.
        assertEquals(emptyList<Station>(), PlaylistStorage.parseTracks("[1]"))
    }
}
