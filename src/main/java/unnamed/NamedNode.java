/*
 * Node carrying a reference string; resolve ignores its argument and returns this node.
 */
package unnamed;

public final class NamedNode extends NodeBase implements ParentDataNode {
    public String reference;

    @Override
    public final Object resolve(Object obj) {
        NamedNode arbitrary = this;
        return arbitrary;
    }

}
