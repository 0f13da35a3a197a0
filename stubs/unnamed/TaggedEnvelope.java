// Stands in for Media3's FlushCommandQueueHandler (kind 20) and a nested change list's error context (kind 24).
package unnamed;

import android.os.Handler;
import androidx.compose.runtime.composer.gapbuffer.SlotWriter;
import androidx.compose.runtime.tooling.ComposeStackTraceBuilderKt;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class TaggedEnvelope implements ItemListProvider {
    public final byte kind;
    public Object owner;
    public Handler handler;
    /** Kind 24: the outer list's error context, and the slot writer the nested list applies to. */
    public ItemListProvider provider;
    public SlotWriter sink;

    public TaggedEnvelope(byte kind) {
        this.kind = kind;
    }

    @Override
    public boolean hasContent() {
        return provider.hasContent();
    }

    /** The composition trace from the writer's current group, then the outer context's trace. */
    @Override
    public List itemsAt(Integer offset) {
        List outer = provider.itemsAt(null);
        int group = sink.getParent();
        if (group < 0) return outer;
        return CollectionsKt.plus(ComposeStackTraceBuilderKt.buildTrace(sink, offset, group, sink.parent(group)), outer);
    }
}
