// Stands in for Compose foundation's PressInteraction.Release: the press that was let go.
package unnamed;

public final class ContentTrigger {
    public final PressInteraction press;

    public ContentTrigger(PressInteraction press) {
        this.press = press;
    }
}
