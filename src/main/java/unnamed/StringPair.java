/*
 * Holds two mutable strings and has no behavior of its own.
 */
package unnamed;

public final class StringPair {
    public String first;
    public String second;
}
