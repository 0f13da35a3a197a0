// Stands in for the player's text sizes: TextUnits in sp (body 14, caption 12).
package unnamed;

public final class FontSizes {
    public static final long body = TextUnits.SP | Float.floatToRawIntBits(14f);
    public static final long caption = TextUnits.SP | Float.floatToRawIntBits(12f);
}
