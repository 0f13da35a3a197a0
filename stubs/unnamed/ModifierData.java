// Stands in for Compose's size, padding, insets, background, border and clip modifier elements, kept as data.
package unnamed;

import java.util.Arrays;

public final class ModifierData implements ValueSource {
    /** What the element does: "fillMaxSize", "padding", "background", ... */
    public final String kind;
    /** Its arguments (sizes in dp, colours, shapes, insets). */
    public final Object[] values;

    public ModifierData(String kind, Object... values) {
        this.kind = kind;
        this.values = values;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ModifierData && ((ModifierData) o).kind.equals(kind) && Arrays.equals(((ModifierData) o).values, values);
    }

    @Override
    public int hashCode() {
        return kind.hashCode() * 31 + Arrays.hashCode(values);
    }
}
