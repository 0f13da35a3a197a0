// Stands in for Compose foundation's PressInteraction.Cancel: the press that ended without a click.
package unnamed;

public final class RefreshTrigger {
    public final PressInteraction press;

    public RefreshTrigger(PressInteraction press) {
        this.press = press;
    }
}
