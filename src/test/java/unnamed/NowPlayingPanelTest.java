/*
 * Renders TrackInfoPanel on its own inside a Robolectric activity and checks it through the
 * printed node tree and through clicks by label. The panel helper fixes the station and most flags
 * and wires the button callbacks to record their names in calls. It also keeps the collapsed flag
 * in a MutableState that the panel itself can change. The tests cover the status or title line,
 * the bitrate text, copying to the clipboard with a toast, the play, stop and home buttons, and
 * the stream info dialog.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The now-playing panel and its stream-info dialog, through the printed node tree. */
@RunWith(RobolectricTestRunner.class)
public class NowPlayingPanelTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<Object> calls = new ArrayList<>();
    /**
     * Shared by every panel built in one test, so a collapse made through the panel's callback
     * carries over; it starts expanded.
     */
    private final MutableState collapsed = new MutableState(false);

    /**
     * Each returned callback appends its name, so the test can assert which buttons fired and in
     * what order.
     */
    private Function0 call(String name) {
        return () -> {
            calls.add(name);
            return Unit.INSTANCE;
        };
    }

    /**
     * Builds the panel through ComposeView.setContent. The composition argument c is cast to Event
     * and passed to TrackInfoPanel, and the collapse callback writes back into collapsed, so a
     * rebuild reads the new value.
     */
    private ComposeView panel(PlaybackStatus status, String title, StreamInfo info, boolean showUnavailable) {
        Station station = new Station("id1", "Jazz FM", "http://example.invalid/s", Collections.emptyList(), null, false, null);
        return ComposeView.setContent(activity, (Function2) (c, f) -> {
            PlayerUiHelpers.TrackInfoPanel(station, "Jazz FM", status, title, info, false, false, 0f, true, showUnavailable, false,
                    (Boolean) collapsed.getValue(), v -> {
                        collapsed.setValue(v);
                        return Unit.INSTANCE;
                    }, call("info"), call("playPause"), call("copyMeta"), call("home"), call("stop"), v -> Unit.INSTANCE,
                    (Event) c, 0);
            return Unit.INSTANCE;
        });
    }

    private String clipboard() {
        ClipboardManager manager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Reads the first item of the primary clip. It throws if nothing has been copied yet, so
        // it is only called after a copy click.
        return manager.getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void statusTextBitrateAndCopyingTheTrack() {
        // Resolving with no title shows the status text, and a bitrate of 128 prints as 128 kbps.
        // Copy track then copies that visible status text.
        ComposeView view = panel(PlaybackStatus.Resolving, null, new StreamInfo(null, 128, 44100, "MP3"), false);
        String tree = view.printTree();
        assertTrue(tree, tree.contains("text \"Connecting…\"") && tree.contains("text \"128 kbps\""));
        view.click("Copy track");
        assertEquals("Connecting…", clipboard());
        assertEquals("Track copied", ShadowToast.getTextOfLatestToast());

        // The stream's title wins over the status; without a bitrate the unavailable text shows when asked for.
        view = panel(PlaybackStatus.Paused, "Artist - Song", new StreamInfo(null, null, null, null), true);
        tree = view.printTree();
        assertTrue(tree, tree.contains("text \"Artist - Song\"") && tree.contains("text \"Bitrate unavailable\""));
        view.click("Play");
        view.click("Stop");
        view.click("Home");
        // List equality is ordered, so each callback must fire exactly once, in click order.
        assertEquals(List.of("playPause", "stop", "home"), calls);
    }

    @Test
    public void streamInfoDialogShowsAndCopiesTheStreamLines() {
        // A sample rate of 22050 must show as 22 kHz, and a null format must print as n/a.
        ComposeView view = panel(PlaybackStatus.WaitingMetadata, "Song", new StreamInfo(null, 128, 22050, null), false);
        view.click("Stream info");
        // The dialog is shown only after posted main looper work runs.
        ShadowLooper.idleMainLooper();
        String tree = view.printTree();
        assertTrue(tree, tree.contains("\"Sample rate: 22 kHz\"") && tree.contains("\"Format: n/a\""));
        view.click("Copy");
        // The copied line joins station, track, bitrate, sample rate and format with a vertical
        // bar between them.
        assertEquals("Station: Jazz FM | Track: Song | Bitrate: 128 kbps | Sample rate: 22 kHz | Format: n/a", clipboard());
        assertEquals("Stream info copied", ShadowToast.getTextOfLatestToast());
        view.click("Close");
        ShadowLooper.idleMainLooper();
        // After Close and an idle, no dialog line remains in the tree.
        assertFalse(view.printTree().contains("Sample rate"));
    }
}
