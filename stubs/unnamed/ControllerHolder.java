// Stands in for what a Media3 session keeps of its notification controller: the service that owns it.
package unnamed;

import androidx.media3.session.MediaLibraryService;

public final class ControllerHolder {
    public MediaLibraryService service;
}
