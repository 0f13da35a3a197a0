// Stands in for Compose UI's Android composition locals, which the host provides.
package unnamed;

public final class AndroidLocals {
    public static final LocalKey context = missing("LocalContext");
    public static final LocalKey configuration = missing("LocalConfiguration");
    public static final LocalKey resources = missing("LocalResources");

    private static LocalKey missing(String name) {
        return new LocalKey(() -> {
            throw new IllegalStateException("CompositionLocal " + name + " not present");
        });
    }
}
