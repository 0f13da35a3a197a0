/*
 * Abstract subclass of Padding that adds no members of its own, only a no-argument constructor
 * that calls the parent's.
 */
package unnamed;

public abstract class AbstractLayerNode extends Padding {

    public AbstractLayerNode() {
        super();
    }
}
