package unnamed;

import androidx.compose.runtime.composer.gapbuffer.GapAnchor;
import androidx.compose.runtime.composer.gapbuffer.SlotWriter;

public final class ForwardingStage extends StageBase {
    public static final ForwardingStage DEFAULT = new ForwardingStage(0, 1, 1);

    public ForwardingStage(int id, int arity, int kind) {
        super(id, arity, kind);
    }

    @Override
    public final void execute(ArgumentList args, Applier scope, SlotWriter sink, RememberDispatcher meta, ItemListProvider provider) {
        // Starts the group of the anchor in argument 0; scope, meta and provider are ignored.
        sink.ensureStarted((GapAnchor) args.get(0));
    }
}
