// Stands in for kotlin.Unit's instance under the name some restart lambdas and the lookup code read it by.
package unnamed;

import kotlin.Unit;

public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;
}
