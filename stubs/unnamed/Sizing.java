// Stands in for Compose foundation's CrossAxisAlignment as a row child's align modifier gives it.
package unnamed;

public final class Sizing {
    public final VerticalAlign crossAlignment;

    public Sizing(VerticalAlign crossAlignment) {
        this.crossAlignment = crossAlignment;
    }
}
