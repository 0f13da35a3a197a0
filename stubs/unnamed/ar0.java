// Stands in for Compose UI's FontWeight: Bold (n).
package unnamed;

public final class ar0 {
    public static final ar0 n = new ar0(700);

    public final int weight;

    public ar0(int weight) {
        this.weight = weight;
    }
}
