/*
 * Adds no members; ListenerBase alone defines the contract.
 */
package unnamed;

public interface ExtendedListener extends ListenerBase {
}
