// Stands in for the library base class of NoOpHolder; none of its members is used.
package unnamed;

public abstract class BaseHolder {
}
