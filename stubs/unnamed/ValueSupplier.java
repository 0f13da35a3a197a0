// Stands in for a supplier of a long value (Guava's/Media3's Supplier<Long>, unboxed).
package unnamed;

public interface ValueSupplier {
    long get();
}
