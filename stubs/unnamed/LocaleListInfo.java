// Stands in for Compose UI's LocaleList: its locales in order.
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class LocaleListInfo implements Iterable<LocaleInfo> {
    public final List<LocaleInfo> locales;

    public LocaleListInfo(List<LocaleInfo> locales) {
        this.locales = locales;
    }

    @Override
    public Iterator<LocaleInfo> iterator() {
        return locales.iterator();
    }
}
