// Stands in for Material3's DrawerState: open or closed at once, as there is nothing to animate.
package unnamed;

public final class ie0 {
    private final MutableState value;

    public ie0(pe0 initial) {
        value = new MutableState(initial);
    }

    /** Whether the drawer is open. */
    public boolean c() {
        return value.getValue() == pe0.Open;
    }

    public void open() {
        value.setValue(pe0.Open);
    }

    public void close() {
        value.setValue(pe0.Closed);
    }
}
