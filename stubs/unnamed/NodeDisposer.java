// Stands in for kotlinx's AwaitAll disposer: removes every node's completion handler.
package unnamed;

public final class NodeDisposer {
    public AwaitNode[] nodes;

    public void disposeAll() {
        for (AwaitNode node : nodes) {
            node.handle.dispose();
        }
    }
}
