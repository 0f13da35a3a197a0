// Stands in for kotlinx's NotCompleted state: a SuspendedCall holds it until it is resumed.
package unnamed;

public final class PendingState {
    public static final PendingState ACTIVE = new PendingState();
}
