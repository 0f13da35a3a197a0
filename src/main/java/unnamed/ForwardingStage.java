package unnamed;

public final class ForwardingStage extends StageBase {
    public static final ForwardingStage DEFAULT = new ForwardingStage(0, 1, 1);

    public ForwardingStage(int id, int arity, int kind) {
        super(id, arity, kind);
    }

    @Override
    public final void apply(ArgumentList args, Scope scope, Sink sink, Meta meta, ItemListProvider provider) {
        // Passes argument 0 to the sink unchanged; scope, meta and provider are ignored.
        sink.accept(args.get(0));
    }
}
