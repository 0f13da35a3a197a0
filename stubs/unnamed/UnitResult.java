// Stands in for kotlin.Unit under the name some restart lambdas return it by.
package unnamed;

import kotlin.Unit;

public final class UnitResult {
    public static final Unit INSTANCE = Unit.INSTANCE;
}
