// Stands in for Compose runtime's RecomposeScopeImpl as kept in a slot: the owner it reports to.
package unnamed;

public final class OwnerHolder {
    public RecomposeScopeOwner owner;
}
