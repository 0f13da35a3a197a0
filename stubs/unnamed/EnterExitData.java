// Stands in for Compose animation's EnterTransition / ExitTransition: what an enter or exit does.
package unnamed;

public final class EnterExitData {
    public final EnterExitTransition values;

    public EnterExitData(EnterExitTransition values) {
        this.values = values;
    }
}
