// Stands in for Compose runtime's mutableStateOf (structural equality): a new MutableState holding the value (createState the same).
package unnamed;

public final class StateFactory {
    public static MutableState mutableStateOf(Object value) {
        return new MutableState(value);
    }

    public static MutableState createState(Object value) {
        return new MutableState(value);
    }
}
