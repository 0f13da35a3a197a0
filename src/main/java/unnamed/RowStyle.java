package unnamed;

/** How the station list sets its rows apart: the padding around each row, in dp. */
public final class RowStyle {
    public final float horizontal;
    public final float vertical;

    public RowStyle(float horizontal, float vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    public static ValueSource toModifier(RowStyle style) {
        return new ModifierData("padding", style.horizontal, style.vertical);
    }
}
