// Stands in for Kotlin's Function2 as the composable lambdas that name their body compose implement it.
package unnamed;

import kotlin.jvm.functions.Function2;

public interface ResultInvoker extends Function2<Object, Object, Object> {
    Object compose(Object composer, Object changed);

    @Override
    default Object invoke(Object composer, Object changed) {
        return compose(composer, changed);
    }
}
