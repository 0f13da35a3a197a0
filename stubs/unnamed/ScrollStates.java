// Stands in for Compose foundation's rememberScrollState and verticalScroll, under the names the onboarding page calls.
package unnamed;

public final class ScrollStates {
    public static ScrollStateHolder rememberScroll(Event composer) {
        Object state = composer.rememberedValue();
        if (state == Composables.EMPTY) {
            state = new ScrollStateHolder();
            composer.updateRememberedValue(state);
        }
        return (ScrollStateHolder) state;
    }

    public static ValueSource scrollable(ValueSource modifier, ScrollStateHolder state) {
        return VerticalScroll.verticalScroll(modifier, state.indicatorState);
    }
}
