// Stands in for a Media3 session's custom-command callback, bound to the command it answers.
package unnamed;

import androidx.media3.session.MediaSession;
import androidx.media3.session.SessionResult;

import com.google.common.util.concurrent.ListenableFuture;

public interface CustomCommandHandler {
    ListenableFuture<SessionResult> load(MediaSession.ControllerInfo controller);
}
