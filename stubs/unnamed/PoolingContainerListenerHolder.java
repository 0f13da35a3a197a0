// Stands in for customview-poolingcontainer's listener holder, kept as a view tag.
package unnamed;

import java.util.ArrayList;

public final class PoolingContainerListenerHolder {
    public ArrayList listeners;
}
