// Stands in for Compose foundation's Arrangement.HorizontalOrVertical: children side by side with a gap (dp).
package unnamed;

public final class ke {
    public final float space;

    public ke(float space) {
        this.space = space;
    }
}
