// Stands in for Compose foundation's TextContextMenu state: whether the menu is open.
package unnamed;

public final class MenuState {
    public final MutableState open = new MutableState(false);
}
