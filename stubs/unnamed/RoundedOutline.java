// Stands in for Compose's Outline.Rounded: an outline that is one rounded rectangle.
package unnamed;

public final class RoundedOutline {
    public final RoundedRect roundRect;

    public RoundedOutline(RoundedRect roundRect) {
        this.roundRect = roundRect;
    }
}
