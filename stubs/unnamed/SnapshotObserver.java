// Stands in for Compose UI's OwnerSnapshotObserver, over runtime-desktop's SnapshotStateObserver.
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateObserver;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SnapshotObserver {
    /** Runs a block and calls onChanged with the scope when state that the block read changes. */
    public static final class Reads {
        private final SnapshotStateObserver observer = new SnapshotStateObserver(command -> {
            command.invoke();
            return Unit.INSTANCE;
        });

        Reads() {
            observer.start();
        }

        public void observe(Object scope, Function1 onChanged, Function0 block) {
            observer.observeReads(scope, onChanged, block);
        }
    }

    public final Reads observer = new Reads();
}
