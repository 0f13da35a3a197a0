// Stands in for Compose's ProvidedValue: a local key with the value given to it.
package unnamed;

public final class LocalBinding {
    public final LocalKey key;
    public final Object value;

    public LocalBinding(LocalKey key, Object value) {
        this.key = key;
        this.value = value;
    }
}
