// Stands in for the holder of the state that turns a group of composition on and off.
package unnamed;

public final class Toggle {
    public ValueHolder state;
}
