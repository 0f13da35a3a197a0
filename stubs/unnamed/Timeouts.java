// Stands in for the surface-callback part of Media3's MediaControllerImplBase; the stand-in player has no video surface.
package unnamed;

public final class Timeouts {
    public final int surfaceCount;

    public Timeouts(int surfaceCount) {
        this.surfaceCount = surfaceCount;
    }
}
