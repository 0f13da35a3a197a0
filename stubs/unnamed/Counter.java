// Stands in for the counter a lazy layout measure pass keeps; none of its members is used.
package unnamed;

public final class Counter {
}
