// Stands in for Compose foundation's rememberScrollState and verticalScroll; with no layout the scroll value stays where it is.
package unnamed;

public final class VerticalScroll {
    /** The scroll position, remembered at this slot. */
    public static IntWrapper rememberScrollState(Event composer) {
        Object state = composer.rememberedValue();
        if (state == Composables.EMPTY) {
            state = new IntWrapper(0);
            composer.updateRememberedValue(state);
        }
        return (IntWrapper) state;
    }

    public static ValueSource verticalScroll(ValueSource modifier, IntWrapper scrollState) {
        return modifier.then(new ModifierData("verticalScroll", scrollState));
    }
}
