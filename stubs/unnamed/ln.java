// Stands in for Compose foundation's rememberScrollState (G) and verticalScroll (N); with no layout the scroll value stays where it is.
package unnamed;

public final class ln {
    /** The scroll position, remembered at this slot. */
    public static s82 G(Event composer) {
        Object state = composer.rememberedValue();
        if (state == Composables.EMPTY) {
            state = new s82(0);
            composer.updateRememberedValue(state);
        }
        return (s82) state;
    }

    public static ValueSource N(ValueSource modifier, s82 scrollState) {
        return modifier.then(new ModifierData("verticalScroll", scrollState));
    }
}
