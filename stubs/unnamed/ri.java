// Stands in for Compose foundation's Column (a) and padding(horizontal, vertical) (R).
package unnamed;

import kotlin.jvm.functions.Function3;

public final class ri {
    /** Column(modifier, arrangement, content): a node whose content is composed inside it. */
    public static void a(ValueSource modifier, Object arrangement, Function3 content, Event composer, int changed) {
        rl.layout(ColumnMeasurePolicies.a(arrangement == null ? hr3.b : arrangement, new HorizontalBiasAlignment(-1f), composer, 0), modifier, composer,
                (c, f) -> content.invoke(null, c, 0));
    }

    public static ValueSource R(ValueSource modifier, float horizontal, float vertical) {
        return modifier.then(new ModifierData("padding", horizontal, vertical));
    }
}
