// Stands in for Resources.getString under the name the browse tree calls it by.
package unnamed;

import android.content.res.Resources;

public final class ResourceStrings {
    public static String get(Resources resources, int id) {
        return resources.getString(id);
    }
}
