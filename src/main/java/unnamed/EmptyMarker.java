package unnamed;

/**
 * Its one member shows a drawable. Any other meaning comes from implementing MarkerInterface.
 */
public final class EmptyMarker implements MarkerInterface {
    /** Shows the drawable in a node of its own. */
    public void render(android.graphics.drawable.Drawable drawable, Event composer, int changed) {
        Boxes.layout(null, new ModifierData("drawable", drawable), composer, null);
    }

    /** SnapPosition's default as the pager takes it. */
    public static final EmptyMarker defaultMarker = new EmptyMarker();
}
