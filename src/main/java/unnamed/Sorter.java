/*
 * Compares options by name, ignoring case; the language list parse sorts with the shared instance.
 */
package unnamed;

import java.util.Comparator;

/** Orders options by name, ignoring case. */
public final class Sorter implements Comparator<FilterOption> {
    public static final Sorter INSTANCE = new Sorter();

    @Override
    public int compare(FilterOption a, FilterOption b) {
        return a.name.compareToIgnoreCase(b.name);
    }
}
