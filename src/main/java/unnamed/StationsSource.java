package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function0;

/** Kind 1, the pager's page count: one page for each offered source. */
public final class StationsSource implements Function0 {
    public final byte kind;
    public List sources;

    public StationsSource(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return sources.size();
    }
}
