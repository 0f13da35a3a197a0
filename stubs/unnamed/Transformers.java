// Stands in for the factory that turns a per-value function into a Transformer.
package unnamed;

public final class Transformers {
    public static final Transformers DEFAULT = new Transformers();

    public Transformer of(Transformer function) {
        return function;
    }
}
