// Stands in for Compose foundation's WindowInsetsHolder: the window's system-bar and cutout insets (none in the stand-in's window), one holder a context.
package unnamed;

import java.util.WeakHashMap;

public final class InsetsRegistry {
    public static final WeakHashMap<Object, InsetsRegistry> viewHolders = new WeakHashMap<>();

    public final InsetsSpec systemBars = new InsetValues(0, 0, 0, 0);
    public final InsetsSpec displayCutout = new InsetValues(0, 0, 0, 0);
}
