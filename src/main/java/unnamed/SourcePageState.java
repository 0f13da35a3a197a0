package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function0;

/** Kind 9, derived: the page the pager shows, as its source; the current source while the pager is past the offered pages. */
public final class SourcePageState implements Function0 {
    public final byte kind;
    public List sources;
    public PagerState pager;
    public MutableState currentSource;

    public SourcePageState(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int page = pager.k();
        return page < sources.size() ? sources.get(page) : currentSource.getValue();
    }
}
