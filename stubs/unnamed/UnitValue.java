// Stands in for kotlin.Unit's instance under the name the lookup code reads it by.
package unnamed;

import kotlin.Unit;

public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;
}
