// Stands in for a function that maps one value to another (Guava's Function).
package unnamed;

public interface Transformer {
    Object apply(Object value);
}
