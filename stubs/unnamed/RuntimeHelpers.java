// Stands in for Compose runtime's snapshot read-observation helpers, MultiParagraph's paragraph search and Kotlin's coerceIn.
package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class RuntimeHelpers {
    public static float coerceIn(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static Snapshot currentSnapshot() {
        return Snapshot.Companion.getCurrentThreadSnapshot();
    }

    public static Function1 readObserverOf(Snapshot snapshot) {
        return snapshot.getReadObserver();
    }

    /** Makes a snapshot current that records no reads; what it returns goes back to restoreNonObservable. */
    public static Snapshot makeCurrentNonObservable(Snapshot snapshot) {
        return Snapshot.Companion.makeCurrentNonObservable(snapshot);
    }

    public static void restoreNonObservable(Snapshot previous, Snapshot nonObservable, Function1 observer) {
        Snapshot.Companion.restoreNonObservable(previous, nonObservable, observer);
    }

    /** The index of the paragraph that holds [line]. */
    public static int findParagraphByLineIndex(int line, List infos) {
        int low = 0;
        int high = infos.size() - 1;
        while (low < high) {
            int mid = (low + high + 1) >>> 1;
            if (((ParagraphInfo) infos.get(mid)).startLineIndex <= line) low = mid; else high = mid - 1;
        }
        return low;
    }
}
