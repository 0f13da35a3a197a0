// Stands in for Compose runtime's mutableStateOf (structural equality): a new MutableState holding the value (createState the same). Also WindowInsetsHolder.current() (insetsHolder).
package unnamed;

public final class StateFactory {
    public static MutableState mutableStateOf(Object value) {
        return new MutableState(value);
    }

    public static MutableState createState(Object value) {
        return new MutableState(value);
    }

    /** WindowInsetsHolder.current(): one holder for each context. */
    public static InsetsRegistry insetsHolder(Event composer) {
        Object context = composer.consume(AndroidLocals.context);
        return InsetsRegistry.viewHolders.computeIfAbsent(context, k -> new InsetsRegistry());
    }
}
