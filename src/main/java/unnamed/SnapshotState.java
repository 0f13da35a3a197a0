/*
 * A mutable snapshot of size, depth, visibility, flags, style, offsets and pin and lock state.
 * Equality and hashing use all eleven fields, so equal objects always hash alike. copy() shares
 * the style reference rather than copying it. The class also holds a static lock and global
 * snapshot view, and notifyObservers passes straight through to the Compose runtime's apply
 * notifications.
 */
package unnamed;

import java.util.Objects;

public final class SnapshotState {
    public int width;
    public int height;
    public int depth;
    public boolean visible;
    public boolean enabled;
    public int flags;
    public Palette style;
    public int offsetX;
    public int offsetY;
    public boolean pinned;
    public boolean locked;

    public final SnapshotState copy() {
        // The copy is shallow: style points to the same Palette as the original.
        SnapshotState copy = new SnapshotState();
        copy.width = this.width;
        copy.height = this.height;
        copy.depth = this.depth;
        copy.visible = this.visible;
        copy.enabled = this.enabled;
        copy.flags = this.flags;
        copy.style = this.style;
        copy.offsetX = this.offsetX;
        copy.offsetY = this.offsetY;
        copy.pinned = this.pinned;
        copy.locked = this.locked;
        return copy;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The exact class is compared, so an instance of any other class is never equal, even if
        // it exposes the same fields.
        if (o == null || SnapshotState.class != o.getClass()) {
            return false;
        }
        SnapshotState other = (SnapshotState) o;
        return width == other.width && height == other.height && depth == other.depth && visible == other.visible
                && enabled == other.enabled && flags == other.flags && offsetX == other.offsetX
                && offsetY == other.offsetY && pinned == other.pinned && locked == other.locked
                && Objects.equals(style, other.style);
    }

    @Override
    public final int hashCode() {
        // The hash covers the same eleven fields that equals compares. The order differs, which
        // does not affect consistency.
        return Objects.hash(width, height, depth, visible, enabled, flags, style, offsetX, offsetY, locked, pinned);
    }

    // Compose runtime's snapshot lock and global snapshot as the apply loop (SuspendTask kind 12) reads them.
    public static final Object lock = new Object();
    public static final GlobalSnapshotView globalSnapshot = new GlobalSnapshotView();

    /** Sends the global snapshot's changes to the apply observers. */
    public static void notifyObservers() {
        // No lock is taken here; the call goes straight to the runtime.
        androidx.compose.runtime.snapshots.Snapshot.Companion.sendApplyNotifications();
    }
}
