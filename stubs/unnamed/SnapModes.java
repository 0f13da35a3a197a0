// Stands in for Compose foundation's SnapPosition.Start, where a pager's page snaps to.
package unnamed;

public final class SnapModes {
    public static final SnapModes standard = new SnapModes();
}
