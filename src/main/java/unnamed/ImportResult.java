package unnamed;

import java.util.List;

/** A read import file as the import dialog sees it: items are the stations it holds. */
public abstract class ImportResult {
    public final List items;

    protected ImportResult(List items) {
        this.items = items;
    }
}
