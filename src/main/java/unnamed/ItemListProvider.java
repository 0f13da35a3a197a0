/*
 * Reports whether any content exists and returns a list of items for an Integer key.
 */
package unnamed;

import java.util.List;

public interface ItemListProvider {
    boolean hasContent();

    List itemsAt(Integer n);
}
