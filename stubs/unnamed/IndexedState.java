// Stands in for the library's state that carries a position.
package unnamed;

public final class IndexedState implements UiState {
    public final int index;

    public IndexedState(int index) {
        this.index = index;
    }
}
