// Stands in for Compose foundation's lazy layout item content holder: the item provider and the item scope.
package unnamed;

import java.util.function.Supplier;

public final class SlotCache {
    /** Gives the current item table. */
    public Supplier<Table> supplier;
    /** The scope each item's content takes. */
    public Object scope;
}
