// Stands in for Material3's DrawerState: open or closed at once, as there is nothing to animate.
package unnamed;

/** The drawer's value is the swipe state's, so readers of either name see the same drawer. */
public final class DrawerState extends ScreenModel {
    public DrawerState(DrawerValue initial) {
        if (initial == DrawerValue.Open) open();
    }

    /** Whether the drawer is open. */
    public boolean c() {
        return swipeState.currentValue.getValue() == DrawerPosition.Open;
    }

    public void open() {
        swipeState.currentValue.setValue(DrawerPosition.Open);
    }
}
