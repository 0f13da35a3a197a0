// Stands in for the library interface that LoaderHolder implements; none of its members is used.
package unnamed;

public interface LoaderProvider {
}
