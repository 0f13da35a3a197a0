// Stands in for Compose foundation's WindowInsetsHolder: the insets of a view, one holder a view.
package unnamed;

import android.graphics.Insets;
import java.util.WeakHashMap;

public final class WindowInsetsHolder {
    public static final WeakHashMap<Object, WindowInsetsHolder> HOLDERS = new WeakHashMap<>();

    /** The safe-drawing insets; the host has no system bars, so none. */
    public final Insets safeDrawing = Insets.NONE;
}
