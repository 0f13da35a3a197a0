/*
 * A Holder subclass that adds one mutable TaggedEnvelope provider field.
 */
package unnamed;

public final class ProviderHolder extends Holder {
    public TaggedEnvelope provider;
}
