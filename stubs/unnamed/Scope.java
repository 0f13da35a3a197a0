// Stands in for Compose runtime's ChangeList as the slot walk records to it: the moves up out of nodes.
package unnamed;

public final class Scope {
    public int movesUp;

    public void onEnter() {
        movesUp++;
    }
}
