// Stands in for Compose foundation's LegacyTextFieldState as the text field's content reads it: a single-line field's least height and the latest text layout.
package unnamed;

public final class SizeState {
    /** The least height, in dp, that shows a single line whole. */
    public final MutableState height = new MutableState(Dp.of(0f));
    public Measured layoutResult;
}
