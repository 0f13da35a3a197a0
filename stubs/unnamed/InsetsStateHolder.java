// Stands in for Compose foundation's MutableWindowInsets: insets that the scaffold changes as its parents consume some.
package unnamed;

public final class InsetsStateHolder implements InsetsSpec {
    public MutableState state;
}
