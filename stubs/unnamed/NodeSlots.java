// Stands in for Compose UI's node setters (ComposeUiNode.SetMeasurePolicy, ...) and Alignment.Start.
package unnamed;

public final class NodeSlots {
    public static final NodeSetter MEASURE_POLICY = NodeSetter.MEASURE_POLICY;
    public static final NodeSetter LOCALS = NodeSetter.LOCALS;
    public static final NodeSetter KEY_HASH = NodeSetter.KEY_HASH;
    public static final NodeSetter MODIFIER = NodeSetter.MODIFIER;
    public static final HorizontalBiasAlignment START = Alignments.START;
}
