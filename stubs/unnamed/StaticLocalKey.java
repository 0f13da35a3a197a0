// Stands in for Compose's staticCompositionLocalOf: a local whose readers aren't tracked one by one.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class StaticLocalKey extends LocalKey {
    public StaticLocalKey(Function0 defaultFactory) {
        super(defaultFactory);
    }
}
