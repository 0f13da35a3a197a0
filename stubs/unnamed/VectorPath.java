// Stands in for Compose UI's VectorPath: path data with its fill and stroke.
package unnamed;

import java.util.List;

/**
 * Takes every field with no defaults and compares by identity, unlike VectorPath, which defaults
 * most fields and compares by value.
 */
public final class VectorPath {
    public final List pathData;
    /** 0 non-zero, 1 even-odd. */
    public final int fillType;
    public final String name;
    public final FillBrush fill;
    public final float fillAlpha;
    public final FillBrush stroke;
    public final float strokeAlpha;
    public final float strokeWidth;
    public final int lineCap;
    public final int lineJoin;
    public final float miterLimit;
    public final float trimStart;
    public final float trimEnd;
    public final float trimOffset;

    public VectorPath(List pathData, int fillType, String name, FillBrush fill, float fillAlpha, FillBrush stroke,
            float strokeAlpha, float strokeWidth, int lineCap, int lineJoin, float miterLimit, float trimStart,
            float trimEnd, float trimOffset) {
        this.pathData = pathData;
        this.fillType = fillType;
        this.name = name;
        this.fill = fill;
        this.fillAlpha = fillAlpha;
        this.stroke = stroke;
        this.strokeAlpha = strokeAlpha;
        this.strokeWidth = strokeWidth;
        this.lineCap = lineCap;
        this.lineJoin = lineJoin;
        this.miterLimit = miterLimit;
        this.trimStart = trimStart;
        this.trimEnd = trimEnd;
        this.trimOffset = trimOffset;
    }
}
