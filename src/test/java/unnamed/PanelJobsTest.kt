/*
 * Runs the full app path for the now-playing panel. The main activity shows a stored one-station
 * library, a tap on its row requests the playback service, and the test builds that service from
 * the started intent. State changes are pushed by writing PlaybackService.mutableState directly,
 * and the activity is polled until the expected text appears. The tests cover status texts, the
 * Play button's restart request, collapsing, clipboard copies, and volume set by a pointer press
 * on the popup slider.
 */
package unnamed

import android.content.ClipboardManager
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking
import omnibeat.app.MainActivity
import omnibeat.app.playback.PlaybackService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import unnamed.StartScreen.library
import unnamed.StartScreen.waitFor
import unnamed.StartScreen.waitUntil

/** The now-playing panel of a library station played from the start by a tap on its row. */
@RunWith(RobolectricTestRunner::class)
class PanelJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var service: PlaybackService

    @Before
    @After
    fun reset() {
        PlaybackService.mutableState.value = PlayerState()
    }

    /** The library holds one station (the store's own import); a tap on its row starts the service, created as the host would. */
    private fun playing(): MainActivity {
        // Saved before the activity starts, so the library reads exactly this station; the network
        // helper reports the device as online.
        val jazz = Station("j", "Jazz FM", "http://j.example/live.mp3", listOf("jazz"), null, false, "2024-01-01T00:00:00Z")
        runBlocking { PlaylistStorage(app).saveList0(arrayListOf(jazz)) }
        TestNetwork.online(app, true)
        val activity = library().waitFor("Jazz FM")
        activity.view.click("Jazz FM")
        ShadowLooper.idleMainLooper()
        // The row tap only records a start request in the shadow application. The service is built
        // from that intent, created and given one start command so it handles it.
        service = Robolectric.buildService(PlaybackService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1).get()
        // Every test starts from the panel showing its waiting status.
        return activity.waitFor("Waiting for track info…")
    }

    /**
     * Idles first so pending recomposition runs, then fails with the printed tree if the text is
     * still found.
     */
    private fun MainActivity.gone(text: String) = apply { ShadowLooper.idleMainLooper(); assertNull(view.printTree(), view.findByText(text)) }

    /**
     * Throws when there is no primary clip, so it is only called after a copy.
     */
    private fun clipboard() = app.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text.toString()

    /** The first clickable node that shows no text (the panel's collapse button). */
    private fun iconButton(node: Theme): Theme? =
        if (node.onClick != null && node.text == null && node.children.none { it.text != null }) node else node.children.firstNotNullOfOrNull(::iconButton)

    @Test
    fun panelShowsEachStatusAndTheBitrate() {
        val activity = playing().waitFor("Bitrate unavailable")
        // Indexed by status ordinal, so this list must follow the declaration order of
        // PlaybackStatus.
        val texts = listOf("Stopped", "Paused", "Loading stations…", "Connecting…", "Waiting for track info…", "No track info")
        for (status in PlaybackStatus.values()) {
            // Each status is paired with a bitrate of 128, so the bitrate text is checked under
            // every status.
            PlaybackService.mutableState.update { it.copy(status = status, streamInfo = StreamInfo(null, 128, null, null)) }
            activity.waitFor(texts[status.ordinal]).waitFor("128 kbps")
        }
        // A title set on the state must reach the panel.
        PlaybackService.mutableState.update { it.copy(title = "Band - Song") }
        activity.waitFor("Band - Song")
    }

    /** The panel's Play starts its station again as a row tap does, with the visible list as queue. */
    @Test
    fun playStartsTheStationAgainWithItsQueue() {
        val activity = playing()
        PlaybackService.mutableState.update { it.copy(isPlaying = false, status = PlaybackStatus.Paused) }
        // Paused with isPlaying false makes the panel offer Play.
        activity.waitFor("Play").view.click("Play")
        val request = shadowOf(app).nextStartedService
        // The click issues a new service start with the play-station action, and the visible
        // station ids go into queue_ids.
        assertEquals(PlaybackService.ACTION_PLAY_STATION, request.action)
        assertEquals(arrayListOf("j"), request.getStringArrayListExtra("queue_ids"))
    }

    @Test
    fun panelCollapsesAndExpands() {
        val activity = playing()
        // The collapse button shows only an icon, so it is found by its lack of text; the same
        // search finds it again to expand.
        iconButton(activity.view.composer.root)!!.onClick.invoke()
        activity.gone("Copy track")
        iconButton(activity.view.composer.root)!!.onClick.invoke()
        activity.waitFor("Copy track")
    }

    @Test
    fun trackAndStreamInfoAreCopied() {
        val activity = playing()
        PlaybackService.mutableState.update { it.copy(title = "Band - Song", streamInfo = StreamInfo(null, 128, 44100, "MP3")) }
        activity.waitFor("Band - Song").view.click("Copy track")
        assertEquals("Band - Song", clipboard())
        activity.view.click("Stream info")
        // 44100 prints as 44 kHz in the dialog.
        activity.waitFor("Sample rate: 44 kHz").view.click("Copy")
        assertEquals("Station: Jazz FM | Track: Band - Song | Bitrate: 128 kbps | Sample rate: 44 kHz | Format: MP3", clipboard())
        activity.view.click("Close")
        activity.gone("Sample rate: 44 kHz")
    }

    @Test
    fun volumeFromThePopupReachesTheService() {
        val activity = playing()
        activity.view.click("Volume")
        ShadowLooper.idleMainLooper()
        // The slider's track runs from 18 px (full volume) to 218 px (silence): a press at 118 px is half.
        val pointers = PointerScope().also { it.layout.size = 48L shl 32 or 236L }
        // Handler of the first node, depth-first, whose modifier chain holds a pointerInput
        // element.
        val seek = seekHandler(activity.view.composer.root)!!
        // Starts the handler as a coroutine with an empty context, so it suspends waiting for
        // events from pointers.
        suspend { seek.invoke(pointers) }.startCoroutine(Continuation(EmptyCoroutineContext) {})
        // One pressed pointer change at x 24, y 118, inside the 48 by 236 area.
        pointers.dispatch(PointerEventData(listOf(PointerChange(1L, 0L, PackedOffset.pack(24f, 118f), true, false, 1)), 0, 1))
        // The service applies the volume asynchronously, so the test polls the player and then
        // checks the published state too.
        waitUntil { service.player.volume == 0.5f }
        assertEquals(0.5f, service.player.volume)
        assertEquals(0.5f, PlaybackService.state.value.volume)
    }

    /**
     * Takes the handler from the element's second value; a node without such an element falls
     * through to its children in order.
     */
    private fun seekHandler(node: Theme): PointerInputEventHandler? =
        ModifierChain.elements(node.modifier, ArrayList()).filterIsInstance<ModifierData>().firstOrNull { it.kind == "pointerInput" }
            ?.let { it.values[1] as PointerInputEventHandler } ?: node.children.firstNotNullOfOrNull(::seekHandler)
}
