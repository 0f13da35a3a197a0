// Stands in for Compose UI's AndroidComposeView as an owner: it keeps the snapshot observer of its nodes.
package unnamed;

public final class AndroidOwner {
    private final SnapshotObserver snapshotObserver = new SnapshotObserver();

    public SnapshotObserver getSnapshotObserver() {
        return snapshotObserver;
    }
}
