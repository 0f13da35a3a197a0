// Stands in for Compose UI's ContentScale: Fit (c).
package unnamed;

public final class rz {
    public static final rz c = new rz();
}
