// Stands in for Compose runtime's ChangeList as the slot walk records to it: the moves up out of nodes. Also ColumnScopeInstance (DEFAULT).
package unnamed;

public final class Scope {
    /** ColumnScopeInstance, the scope a column's content gets (the dropdown menu names it so). */
    public static final Scope DEFAULT = new Scope();

    public int movesUp;

    public void onEnter() {
        movesUp++;
    }
}
