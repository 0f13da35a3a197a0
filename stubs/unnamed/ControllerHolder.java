// Stands in for what a Media3 session keeps of its notification controller: the service that owns it.
package unnamed;

import androidx.media3.session.MediaLibraryService;

public final class ControllerHolder {
    public MediaLibraryService service;

    // As an animation's holder (SuspendTask kind 13): the animating and finished flags and the value animated.
    public final MutableState animating = new MutableState(false);
    public final MutableState finished = new MutableState(false);
    public final Animatable animatable = new Animatable(1f);
}
