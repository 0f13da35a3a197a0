// Stands in for Compose foundation's rememberOverscrollEffect.
package unnamed;

public final class RememberedStates {
    public static RememberedState remember(Event composer) {
        Object value = composer.rememberedValue();
        if (value == Composables.EMPTY) {
            value = new RememberedState();
            composer.updateRememberedValue(value);
        }
        return (RememberedState) value;
    }
}
