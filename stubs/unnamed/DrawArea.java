// Stands in for Compose's DrawScope on Android: its size, packed width (high) and height (low), over a Canvas.
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

public final class DrawArea {
    private final Canvas canvas;
    private final long size;

    public DrawArea(Canvas canvas, long size) {
        this.canvas = canvas;
        this.size = size;
    }

    public long size() {
        return size;
    }

    /**
     * drawRect with defaults: mask bit 1 gives topLeft zero, bit 2 the rest of the area from
     * topLeft, bit 3 alpha 1. The colour is an sRGB Compose colour, ARGB in the high 32 bits.
     */
    public static void fillRect(DrawArea area, long color, long topLeft, long size, float alpha, int mask) {
        if ((mask & 2) != 0) topLeft = 0L;
        float x = Float.intBitsToFloat((int) (topLeft >> 32));
        float y = Float.intBitsToFloat((int) topLeft);
        if ((mask & 4) != 0) size = PackedOffset.pack(Float.intBitsToFloat((int) (area.size >> 32)) - x, Float.intBitsToFloat((int) area.size) - y);
        if ((mask & 8) != 0) alpha = 1f;
        Paint paint = new Paint();
        paint.setColor((int) (color >>> 32));
        paint.setAlpha(Math.round(paint.getAlpha() * alpha));
        area.canvas.drawRect(x, y, x + Float.intBitsToFloat((int) (size >> 32)), y + Float.intBitsToFloat((int) size), paint);
    }
}
