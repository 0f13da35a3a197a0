// Stands in for Compose Material's DrawerState: the navigation drawer, opened and closed at once (no animation frames).
package unnamed;

public class ScreenModel {
    public final DrawerSwipeState swipeState = new DrawerSwipeState();

    public void close() {
        swipeState.currentValue.setValue(DrawerPosition.Closed);
    }
}
