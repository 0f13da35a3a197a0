/*
 * Exercises the notification side of a library service. Adding a session makes the service's
 * notification manager start building a controller for it asynchronously, and removing the session
 * releases that controller. The test drives the main looper by hand, so the pending future
 * completes only after idling. It then checks the connected controller's builder, its command set
 * and its event delivery before removal.
 */
package unnamed;

import static org.junit.Assert.*;

import androidx.media3.session.MediaLibraryService;
import androidx.media3.session.MediaSession;

import com.google.common.util.concurrent.Futures;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The notification controller that a library service builds for its session (MediaControllerTask). */
@RunWith(RobolectricTestRunner.class)
public class MediaSessionPiecesTest {

    /**
     * A minimal service whose onGetSession answers null; the test hands its session to addSession
     * directly.
     */
    public static final class LibraryService extends MediaLibraryService {
        @Override
        public MediaLibrarySession onGetSession(MediaSession.ControllerInfo controllerInfo) {
            return null;
        }
    }

    @Test
    public void controllerIsBuiltForAnAddedSessionAndReleasedOnRemoval() throws Exception {
        LibraryService service = Robolectric.buildService(LibraryService.class).create().get();
        PlayerEngine player = new PlayerEngine();
        // Set before the session is built; the controller's player factory is later expected to
        // carry it.
        player.setPlayWhenReady(true);
        MediaLibraryService.MediaLibrarySession session =
                new MediaLibraryService.MediaLibrarySession.Builder(service, new SessionPlayer(player), new MediaLibraryService.MediaLibrarySession.Callback() {}).build();
        service.addSession(session);
        assertNotNull(session.holder);
        HandlerHolder entry = service.getMediaNotificationManager().pending.get(session);
        // The controller is built from work posted to the main looper, so the future is still
        // pending here.
        assertFalse(entry.future.isDone());
        ShadowLooper.idleMainLooper();

        ControllerImpl controller = (ControllerImpl) Futures.getDone(entry.future);
        assertTrue(controller.state.connected);
        assertTrue(controller.builder.playerFactory.playWhenReady);
        assertEquals(1, session.controllers.size());
        assertTrue(controller.builder.extras.commands.get(ControllerBuilder.COMMAND_RELEASE));
        // Event 4 is sent with an empty listener action. After idling, the controller's record
        // marks it, so delivery goes through the main looper.
        controller.builder.listeners.sendEvent(4, listener -> {});
        ShadowLooper.idleMainLooper();
        assertTrue(controller.record.lastEvents.get(4));

        // Removal must release the controller, clear the session's holder, empty the pending map
        // and clear the stub's controller reference.
        service.removeSession(session);
        assertTrue(controller.state.released);
        assertNull(session.holder);
        assertTrue(service.getMediaNotificationManager().pending.isEmpty());
        assertNull(controller.builder.stub.controllerRef.get());
    }
}
