// Stands in for Compose foundation's WindowInsetsHolder: the insets of a view, one holder a view.
package unnamed;

import android.graphics.Insets;
import java.util.WeakHashMap;

public final class wp3 {
    public static final WeakHashMap<Object, wp3> v = new WeakHashMap<>();

    /** The safe-drawing insets; the host has no system bars, so none. */
    public final Insets g = Insets.NONE;
}
