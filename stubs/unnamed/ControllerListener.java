// Stands in for the texture-view listener of Media3's MediaControllerImplBase; the stand-in player draws no video.
package unnamed;

public final class ControllerListener {
    public ControllerBuilder builder;
}
