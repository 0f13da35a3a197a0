// Stands in for Compose runtime's RecomposeScopeOwner: what a recompose scope reports invalidations to.
package unnamed;

public interface RecomposeScopeOwner {
}
