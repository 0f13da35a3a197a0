// Stands in for the reorderable library's item scope: the list state, the item's key and its last measured size.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SectionScope {
    public SectionState state;
    public Object key;
    public Function0 onHeight;
}
