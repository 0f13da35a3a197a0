// Stands in for Compose UI's DelegatableNode as the bounds helper reads it: the node itself and whether it is attached.
package unnamed;

public abstract class AttachableNode extends NodeBase {
    public final AttachableNode node = this;
    public boolean isAttached;

    @Override
    public void onAttach() {
        isAttached = true;
    }

    @Override
    public void onDetach() {
        isAttached = false;
    }
}
