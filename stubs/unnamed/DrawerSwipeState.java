// Stands in for the drawer's anchored-drag state: the value it rests at (there is no drag without pointer input).
package unnamed;

public final class DrawerSwipeState {
    public final MutableState currentValue = new MutableState(DrawerPosition.Closed);
}
