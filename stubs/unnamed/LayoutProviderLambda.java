// Stands in for Compose foundation's SnapLayoutInfoProvider for a pager (kind 28): the pager state and its snap-position calculation.
package unnamed;

public final class LayoutProviderLambda {
    public final byte kind;
    public final boolean reversed;
    public CoroutineScopeHolder scopeHolder;
    /** The snap-position calculation (a ComposableContent, kind 4). */
    public Object content;

    public LayoutProviderLambda(byte kind, boolean reversed) {
        this.kind = kind;
        this.reversed = reversed;
    }
}
