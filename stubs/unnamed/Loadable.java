// Stands in for Media3's Loader.Loadable: one load that a loader runs.
package unnamed;

public interface Loadable {
}
