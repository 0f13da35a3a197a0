// Stands in for Compose foundation's RowScope.weight(Modifier, 1f) as the dropdown menu item's text box takes it.
package unnamed;

public final class Dimens {
    public static ValueSource defaults() {
        return new WeightModifier(1f, true);
    }
}
