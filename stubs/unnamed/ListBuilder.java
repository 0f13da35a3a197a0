// Stands in for Kotlin's ListBuilder: a list filled in order, iterated with an ElementCursor.
package unnamed;

import java.util.ArrayList;

public final class ListBuilder extends ArrayList<Object> {
    @Override
    public ElementCursor listIterator(int index) {
        return new ElementCursor(super.listIterator(index));
    }
}
