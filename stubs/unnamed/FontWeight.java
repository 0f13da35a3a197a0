// Stands in for Compose UI's FontWeight: Bold (n).
package unnamed;

public final class FontWeight {
    public static final FontWeight n = new FontWeight(700);

    public final int weight;

    public FontWeight(int weight) {
        this.weight = weight;
    }
}
