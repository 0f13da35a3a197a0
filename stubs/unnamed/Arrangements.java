// Stands in for Compose foundation's Arrangement: Start, Top, SpaceBetween and spacedBy.
package unnamed;

public final class Arrangements {
    public static final HorizontalOrVertical START = new HorizontalOrVertical(0f);
    public static final HorizontalOrVertical TOP = new HorizontalOrVertical(0f);
    public static final SpaceBetweenArrangement SPACE_BETWEEN = new SpaceBetweenArrangement();

    public static HorizontalOrVertical spacedBy(float space) {
        return new HorizontalOrVertical(space);
    }
}
