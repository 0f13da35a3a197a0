// Stands in for Compose foundation's AnchoredDragScope: moves an anchored drag to an offset.
package unnamed;

public interface ScrollTracker {
    void dragTo(float offset);

    static void record(ScrollTracker scope, float offset) {
        scope.dragTo(offset);
    }
}
