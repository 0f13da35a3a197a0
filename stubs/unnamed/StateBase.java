// Stands in for the library base class of LinkedStateMap; none of its members is used.
package unnamed;

public abstract class StateBase {
}
