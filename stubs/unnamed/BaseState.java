// Stands in for the library base class of DefaultFocusHolder; none of its members is used.
package unnamed;

public abstract class BaseState {
}
