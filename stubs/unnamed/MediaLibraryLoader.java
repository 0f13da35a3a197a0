// Stands in for Media3 MediaLibraryInfo: the set of library modules that have registered themselves.
package unnamed;

import java.util.LinkedHashSet;

public final class MediaLibraryLoader {
    public static final LinkedHashSet<String> registeredModules = new LinkedHashSet<>();

    public static synchronized void load(String name) {
        registeredModules.add(name);
    }
}
