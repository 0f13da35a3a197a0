// Stands in for Compose foundation's rememberScrollState (G) and verticalScroll (N); with no layout the scroll value stays where it is.
package unnamed;

public final class VerticalScroll {
    /** The scroll position, remembered at this slot. */
    public static IntWrapper G(Event composer) {
        Object state = composer.rememberedValue();
        if (state == Composables.EMPTY) {
            state = new IntWrapper(0);
            composer.updateRememberedValue(state);
        }
        return (IntWrapper) state;
    }

    public static ValueSource N(ValueSource modifier, IntWrapper scrollState) {
        return modifier.then(new ModifierData("verticalScroll", scrollState));
    }
}
