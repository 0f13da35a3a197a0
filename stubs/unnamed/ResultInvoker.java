// Stands in for Kotlin's Function2 under the name the code uses; ShareDialogContent names its body compose.
package unnamed;

import kotlin.jvm.functions.Function2;

public interface ResultInvoker extends Function2<Object, Object, Object> {
    /** The body under the name some lambdas give it; each implementation gives invoke or compose. */
    default Object compose(Object composer, Object changed) {
        return invoke(composer, changed);
    }

    @Override
    default Object invoke(Object composer, Object changed) {
        return compose(composer, changed);
    }
}
