/*
 * An exception with one fixed message and no state of its own.
 */
package unnamed;

public final class AnchoredDragFinishedSignal extends PlatformOptimizedCancellationException {
    public AnchoredDragFinishedSignal() {
        super("Anchored drag finished");
    }
}
