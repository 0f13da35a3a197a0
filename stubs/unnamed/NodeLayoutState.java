// Stands in for Compose UI's LayoutNode layout state: which pass the node is in (the stand-in measures nothing, so it stays idle).
package unnamed;

public final class NodeLayoutState {
    public enum Stage {
        Measuring, LookaheadMeasuring, LayingOut, LookaheadLayingOut, Idle
    }

    public Stage stage = Stage.Idle;
}
