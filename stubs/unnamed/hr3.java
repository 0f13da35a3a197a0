// Stands in for Compose foundation's Arrangement: Start (a), Top (b), SpaceBetween (d), spacedBy (Q).
package unnamed;

public final class hr3 {
    public static final HorizontalOrVertical a = new HorizontalOrVertical(0f);
    public static final HorizontalOrVertical b = new HorizontalOrVertical(0f);
    public static final SpaceBetweenArrangement d = new SpaceBetweenArrangement();

    public static HorizontalOrVertical Q(float space) {
        return new HorizontalOrVertical(space);
    }
}
