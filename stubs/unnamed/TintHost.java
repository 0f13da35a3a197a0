// Stands in for Compose animation's EnterExitTransitionModifierNode: the enter and exit it animates with.
package unnamed;

public final class TintHost {
    public EnterExitData enter;
    public EnterExitData exit;
}
