// Stands in for the library's per-value functions, one class picked by a kind byte.
package unnamed;

public final class TransformFunction implements Transformer {
    /** 1: a cue, kept as it is (a cue list copies the list, not its cues). */
    public final byte kind;

    public TransformFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        if (kind != 1) {
            throw new IllegalStateException("kind " + kind);
        }
        return value;
    }
}
