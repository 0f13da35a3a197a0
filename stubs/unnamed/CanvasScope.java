// Stands in for Compose UI's DrawScope over an Android Canvas: rectangles and circles in a Compose colour.
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

public final class CanvasScope {
    public final Canvas canvas;
    /** Width in the high 32 bits, height in the low, as float bits. */
    public final long size;

    public CanvasScope(Canvas canvas, long size) {
        this.canvas = canvas;
        this.size = size;
    }

    private static Paint paint(long color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Logger2.toArgb(color));
        return paint;
    }

    /** drawRect(color, topLeft, size); topLeft and size are two floats packed, x or width high. */
    public static void drawRect(CanvasScope scope, long color, long topLeft, long size, float alpha, int defaults) {
        float left = Float.intBitsToFloat((int) (topLeft >> 32));
        float top = Float.intBitsToFloat((int) topLeft);
        scope.canvas.drawRect(left, top, left + Float.intBitsToFloat((int) (size >> 32)), top + Float.intBitsToFloat((int) size), paint(color));
    }

    /** drawCircle(color, radius, center). */
    public static void drawCircle(CanvasScope scope, long color, float radius, long center, int defaults) {
        scope.canvas.drawCircle(Float.intBitsToFloat((int) (center >> 32)), Float.intBitsToFloat((int) center), radius, paint(color));
    }
}
