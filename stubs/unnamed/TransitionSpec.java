// Stands in for Compose foundation's BoxChildDataElement: a box child's alignment (Modifier.align), kept as data.
package unnamed;

public final class TransitionSpec implements ValueSource {
    public final TransitionKey alignment;
    public final boolean matchParentSize;

    public TransitionSpec(TransitionKey alignment, boolean matchParentSize) {
        this.alignment = alignment;
        this.matchParentSize = matchParentSize;
    }
}
