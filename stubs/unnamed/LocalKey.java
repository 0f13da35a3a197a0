// Stands in for Compose's CompositionLocal: a key whose value the composition provides.
package unnamed;

import kotlin.jvm.functions.Function0;

public class LocalKey {
    /** Gives the value where no provider has set one. */
    public final Function0 defaultFactory;

    public LocalKey(Function0 defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    public LocalBinding provides(Object value) {
        return new LocalBinding(this, value);
    }
}
