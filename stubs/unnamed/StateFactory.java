// Stands in for Compose runtime's mutableStateOf (structural equality): a new MutableState holding the value (createState the same). Also WindowInsetsHolder.current() (insetsHolder) and rememberUpdatedState (rememberUpdated).
package unnamed;

public final class StateFactory {
    public static MutableState mutableStateOf(Object value) {
        return new MutableState(value);
    }

    /** mutableStateOf, as the text field's tap modifier names it. */
    public static MutableState mutableOf(Object value) {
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

    /** rememberUpdatedState: a state remembered at this slot that takes the newest value on every pass. */
    public static MutableState rememberUpdated(Object value, Event composer) {
        Object state = composer.rememberedValue();
        if (state == Composables.EMPTY) {
            state = new MutableState(value);
            composer.updateRememberedValue(state);
        }
        ((MutableState) state).setValue(value);
        return (MutableState) state;
    }
}
