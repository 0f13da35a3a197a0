/*
 * Mutable holder for one nullable Integer, exposed as a public field.
 */
package unnamed;

public final class IntegerHolder {
    public Integer value;
}
