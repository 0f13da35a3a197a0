/*
 * StateBase whose entries map keeps keys in insertion order.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class LinkedStateMap extends StateBase {
    public final LinkedHashMap entries = new LinkedHashMap<>();
}
