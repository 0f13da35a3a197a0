// Stands in for Compose foundation's Arrangement.HorizontalOrVertical: children side by side with a gap (dp).
package unnamed;

public final class HorizontalOrVertical {
    public final float space;

    public HorizontalOrVertical(float space) {
        this.space = space;
    }
}
