// Stands in for the library's save lambdas, one class picked by a kind byte; kind 16 is the default modifier saver's.
package unnamed;

public final class SaverFactory {
    public final byte kind;

    public SaverFactory(byte kind) {
        this.kind = kind;
    }
}
