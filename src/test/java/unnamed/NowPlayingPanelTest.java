package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** J18 and J19: the now-playing panel, its stream-info dialog and the volume pop-up, through the printed node tree. */
@RunWith(RobolectricTestRunner.class)
public class NowPlayingPanelTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<Object> calls = new ArrayList<>();
    private final MutableState collapsed = new MutableState(false);

    private Function0 call(String name) {
        return () -> {
            calls.add(name);
            return Unit.INSTANCE;
        };
    }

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
        return manager.getPrimaryClip().getItemAt(0).getText().toString();
    }

    /** The first clickable node that shows no text of its own (an icon button). */
    private static Theme iconButton(Theme node) {
        if (node.onClick != null && node.text == null && node.children.stream().noneMatch(c -> c.text != null)) return node;
        for (Theme c : node.children) {
            Theme found = iconButton(c);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void statusTextBitrateAndCopyingTheTrack() {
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
        assertEquals(List.of("playPause", "stop", "home"), calls);
    }

    @Test
    public void collapsingHidesTheBodyAndExpandingBringsItBack() {
        ComposeView view = panel(PlaybackStatus.Stopped, null, new StreamInfo(null, 96, null, null), false);
        iconButton(view.composer.root).onClick.invoke();
        ShadowLooper.idleMainLooper();
        assertFalse(view.printTree().contains("Copy track"));
        iconButton(view.composer.root).onClick.invoke();
        ShadowLooper.idleMainLooper();
        assertTrue(view.printTree().contains("Copy track"));
    }

    @Test
    public void streamInfoDialogShowsAndCopiesTheStreamLines() {
        ComposeView view = panel(PlaybackStatus.WaitingMetadata, "Song", new StreamInfo(null, 128, 22050, null), false);
        view.click("Stream info");
        ShadowLooper.idleMainLooper();
        String tree = view.printTree();
        assertTrue(tree, tree.contains("\"Sample rate: 22 kHz\"") && tree.contains("\"Format: n/a\""));
        view.click("Copy");
        assertEquals("Station: Jazz FM | Track: Song | Bitrate: 128 kbps | Sample rate: 22 kHz | Format: n/a", clipboard());
        assertEquals("Stream info copied", ShadowToast.getTextOfLatestToast());
        view.click("Close");
        ShadowLooper.idleMainLooper();
        assertFalse(view.printTree().contains("Sample rate"));
    }

    @Test
    public void volumePopupSliderSetsTheVolumeFromThePress() {
        List<Object> volumes = new ArrayList<>();
        ComposeView view = ComposeView.setContent(activity, (Function2) (c, f) -> {
            PlayerUiHelpers.VolumeIndicator(0.5f, v -> volumes.add(v) ? Unit.INSTANCE : null, ThemeTokens.DEFAULT, (Event) c, 0);
            return Unit.INSTANCE;
        });
        view.click("Volume");
        ShadowLooper.idleMainLooper();
        PointerInputEventHandler seek = findSeek(view.composer.root);
        assertNotNull(seek);
        PointerScope pointers = new PointerScope();
        pointers.layout.size = 48L << 32 | 236L;
        seek.invoke(pointers, new Continuation<Unit>() {
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            public void resumeWith(Object result) {
            }
        });
        // The track runs from 18 px (top, full volume) to 218 px (bottom, silence): 68 px is three quarters up.
        pointers.dispatch(new PointerEventData(List.of(new PointerChange(1L, 0L, PackedOffset.pack(24f, 68f), true, false, 1)), 0, 1));
        assertEquals(List.of(0.75f), volumes);
    }

    private static PointerInputEventHandler findSeek(Theme node) {
        for (ValueSource e : ModifierChain.elements(node.modifier, new ArrayList<>())) {
            if (e instanceof ModifierData && ((ModifierData) e).kind.equals("pointerInput")) {
                return (PointerInputEventHandler) ((ModifierData) e).values[1];
            }
        }
        for (Theme c : node.children) {
            PointerInputEventHandler found = findSeek(c);
            if (found != null) return found;
        }
        return null;
    }
}
