// Stands in for Compose's mutableStateOf (createState).
package unnamed;

public final class StateFactory {
    public static MutableState createState(Object value) {
        return new MutableState(value);
    }
}
