// Stands in for Compose runtime's derivedStateOf as the magnifier calls it, on the served runtime's snapshot system.
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;

public final class ValueHolderFactory {
    public static ValueHolder create(Function0 calculation) {
        State<Object> derived = SnapshotStateKt.derivedStateOf(calculation);
        return derived::getValue;
    }
}
