// Stands in for Compose foundation's rememberLazyListState: the list state the composition keeps.
package unnamed;

public final class RememberedKey {
    public static CompositionKey obtain(Event composer) {
        Object state = composer.rememberedValue();
        if (state == Composables.EMPTY) {
            state = new CompositionKey();
            composer.updateRememberedValue(state);
        }
        return (CompositionKey) state;
    }
}
