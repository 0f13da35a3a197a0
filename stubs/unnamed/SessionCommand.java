// Stands in for the task type of Media3's MediaSessionLegacyStub: work run for the controller that sent a command.
package unnamed;

import androidx.media3.session.MediaSession;

public interface SessionCommand {
    void deliver(MediaSession.ControllerInfo controller);
}
