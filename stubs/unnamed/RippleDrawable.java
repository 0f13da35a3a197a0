// Stands in for Compose foundation's Modifier.fillMaxSize() element.
package unnamed;

public final class RippleDrawable {
    public static final SizeModifier fill = new FillElement("fillMaxSize", 1f);
}
