// Stands in for Compose UI's FontFamily: a generic family by name (sans-serif, serif, monospace).
package unnamed;

public final class FamilySpec {
    public final String name;

    public FamilySpec(String name) {
        this.name = name;
    }
}
