// Stands in for Android's string lookup with format arguments.
package unnamed;

import android.content.res.Resources;

public final class StringResources {
    public static String format(Resources res, int id, Object... args) {
        return res.getString(id, args);
    }
}
