// Stands in for Compose runtime's mutableStateOf (structural equality): a new MutableState holding the value.
package unnamed;

public final class StateFactory {
    public static MutableState mutableStateOf(Object value) {
        return new MutableState(value);
    }
}
