// Stands in for Resources.getString under the name the station lookup calls it by.
package unnamed;

import android.content.res.Resources;

public final class ResourceLookup {
    public static String getString(Resources resources, int id) {
        return resources.getString(id);
    }
}
