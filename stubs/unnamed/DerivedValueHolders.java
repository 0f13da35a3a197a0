// Stands in for Compose's derivedStateOf, on runtime-desktop's derived state, read as a ValueHolder.
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;

public final class DerivedValueHolders {
    public static ValueHolder derivedStateOf(Function0 calculation) {
        State derived = SnapshotStateKt.derivedStateOf(calculation);
        return derived::getValue;
    }
}
