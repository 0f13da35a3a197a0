// Stands in for Compose foundation's TextLayoutResultProxy: the text layout and the field's inner and outer coordinates.
package unnamed;

public final class Measured {
    public final CellList layoutResult;
    /** The same layout, as the text field's scroller reads it. */
    public final LayoutResult result;
    public final Coordinates innerCoordinates;
    public final Coordinates outerCoordinates;

    public Measured(CellList layoutResult, Coordinates innerCoordinates, Coordinates outerCoordinates) {
        this.layoutResult = layoutResult;
        this.result = layoutResult;
        this.innerCoordinates = innerCoordinates;
        this.outerCoordinates = outerCoordinates;
    }
}
