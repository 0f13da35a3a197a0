// Stands in for Compose foundation's Column.
package unnamed;

import kotlin.jvm.functions.Function3;

public final class Columns {
    /** Column(modifier, arrangement, content): a node whose content is composed inside it. */
    public static void Column(ValueSource modifier, Object arrangement, Function3 content, Event composer, int changed) {
        Boxes.layout(ColumnMeasurePolicies.columnMeasurePolicy(arrangement == null ? Arrangements.TOP : arrangement, new HorizontalBiasAlignment(-1f), composer, 0), modifier, composer,
                (c, f) -> content.invoke(null, c, 0));
    }
}
