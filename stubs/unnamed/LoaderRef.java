// Stands in for the loader type that LoaderHolder holds; none of its members is used.
package unnamed;

public interface LoaderRef {
}
