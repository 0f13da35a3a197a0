// Stands in for the library version value that VersionInfo holds: major.minor.patch, equal by value.
package unnamed;

public record Version(int major, int minor, int patch) {
    public static Version of(int major, int minor, int patch) {
        return new Version(major, minor, patch);
    }
}
