// Stands in for Compose UI's SubcomposeMeasureScope: composes content for a slot while measuring.
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function2;

public interface MeasureScope {
    /** The measurables that the content emits for the slot. */
    List compose(Function2 content, Object slotId);
}
