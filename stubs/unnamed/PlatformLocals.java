// The platform locals' name for LocalDefaults.missing.
package unnamed;

public final class PlatformLocals extends LocalDefaults {
}
