/*
 * Runs the ChangeList in argument 0 against the scope, first wrapping the scope in a LimitStage
 * when argument 1 holds a positive count, and wrapping provider and sink in a TaggedEnvelope when
 * a provider is given.
 */
package unnamed;

import androidx.compose.runtime.composer.gapbuffer.SlotWriter;
import androidx.compose.runtime.internal.IntRef;
import java.lang.invoke.VarHandle;

public final class PrefetchStage extends StageBase {
    public static final PrefetchStage DEFAULT = new PrefetchStage(0, 2, 1);

    public PrefetchStage(int id, int arity, int kind) {
        super(id, arity, kind);
    }

    @Override
    public final void execute(ArgumentList args, Applier scope, SlotWriter sink, RememberDispatcher meta, ItemListProvider provider) {
        IntRef sizeHolder = (IntRef) args.get(1);
        // A null IntRef counts as 0, so no limit wrapper is made; a limit of 3 gives a LimitStage
        // over scope with limit 3.
        int limit = sizeHolder != null ? sizeHolder.getElement() : 0;
        ChangeList pipeline = (ChangeList) args.get(0);

        Applier newScope = scope;
        if (limit > 0) {
            LimitStage limitStage = new LimitStage();
            limitStage.scope = scope;
            limitStage.limit = limit;
            VarHandle.storeStoreFence();
            newScope = limitStage;
        }

        TaggedEnvelope envelope = null;
        // With no provider the pipeline receives a null envelope.
        if (provider != null) {
            envelope = new TaggedEnvelope((byte) 24);
            envelope.provider = provider;
            envelope.sink = sink;
            VarHandle.storeStoreFence();
        }

        pipeline.execute(newScope, sink, meta, envelope);
    }
}
