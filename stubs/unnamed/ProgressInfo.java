// Stands in for Compose UI's ScrollAxisRange: how far a scrollable can scroll.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ProgressInfo {
    /** The maximum scroll value. */
    public Function0 valueProvider;
}
