// Stands in for MaterialTheme.colorScheme (the light scheme) and Modifier.background with its colour.
package unnamed;

public final class ScopeLauncher {
    public static ToolbarPalette palette(Event composer) {
        return new ToolbarPalette(0xFFF3EDF7L << 32, 0xFF49454FL << 32);
    }

    public static ValueSource background(ValueSource modifier, ToolbarPalette palette) {
        return Backgrounds.background(modifier, palette.surface, RectangleShape.SHAPE);
    }
}
