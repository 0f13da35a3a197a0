// Stands in for the library listener interface that ExtendedListener extends; none of its members is used.
package unnamed;

public interface ListenerBase {
}
