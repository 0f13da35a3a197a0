// Stands in for Compose foundation's FocusInteraction.Focus: the interaction a focusable emits.
package unnamed;

public final class ActionRequest {
}
