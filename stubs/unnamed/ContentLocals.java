// Stands in for Material3's LocalContentColor (black where nothing provides one).
package unnamed;

public final class ContentLocals {
    public static final LocalKey contentColor = new LocalKey(() -> ColorValue.box(0xFF000000L << 32));
}
