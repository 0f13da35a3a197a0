// Stands in for the surface callback of Media3's MediaControllerImplBase; the stand-in player draws no video.
package unnamed;

public final class ControllerCallback {
    public ControllerBuilder builder;
}
