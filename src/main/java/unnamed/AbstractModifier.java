/*
 * Abstract subclass of Padding that adds no members of its own.
 */
package unnamed;

public abstract class AbstractModifier extends Padding {
}
