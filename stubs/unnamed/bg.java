// Stands in for Compose foundation's background (y) and border (B) modifiers; q is the app's search form (Box.toolbar) under the name the filter sheet calls.
package unnamed;

public final class bg {
    public static ValueSource y(ValueSource modifier, long color, RoundedCornerShape shape) {
        return modifier.then(new ModifierData("background", color, shape));
    }

    public static void q(StationSearchState state, java.util.List countries, java.util.List languages, boolean searching,
            kotlin.jvm.functions.Function1 onChange, kotlin.jvm.functions.Function0 onSearch, ValueSource modifier, Event composer, int changed) {
        Box.toolbar(state, countries, languages, searching, onChange, onSearch, modifier, composer, changed);
    }

    public static ValueSource B(ValueSource modifier, float width, SolidColor brush, RoundedCornerShape shape) {
        return modifier.then(new ModifierData("border", width, brush.color, shape));
    }
}
