// Stands in for Compose foundation's Arrangement: Start (a), Top (b), SpaceBetween (d), spacedBy (Q).
package unnamed;

public final class hr3 {
    public static final ke a = new ke(0f);
    public static final ke b = new ke(0f);
    public static final js2 d = new js2();

    public static ke Q(float space) {
        return new ke(space);
    }
}
