package unnamed;

public interface StateReducer {
    StateEntry current();
    void setState(StateEntry state);

    /**
     * The default ignores all three entries and yields null. Implementations override it only when
     * merging is needed.
     */
    default StateEntry merge(StateEntry serial, StateEntry data, StateEntry prev) {
        return null;
    }
}
