// Stands in for the default value of a composition local that the code doesn't name; none of its members is used.
package unnamed;

public final class DefaultHolder {
}
