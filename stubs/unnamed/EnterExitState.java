// Stands in for Compose animation's EnterExitState: where an AnimatedVisibility child is in its enter/exit.
package unnamed;

public enum EnterExitState {
    PreEnter, Visible, PostExit
}
