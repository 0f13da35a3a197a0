/*
 * Draws rounded bars on a native Canvas. It builds one pill-shaped rounded rectangle from size,
 * with a corner radius of half the shorter side. If the corners are not uniform it draws that
 * single shape as a path; otherwise it draws one round rect stretched to barCount widths. All
 * fields must be set before invoke runs.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import kotlin.Unit;

public final class TimelineBarDrawer implements BooleanCallback {
    public long size;

    public int barCount;

    public Canvas canvas;

    public Paint paint;

    public int startX;

    public float centerY;

    @Override
    public final Object invoke() {
        LayoutDirection direction = LayoutDirection.Ltr;
        // A 40 by 10 size gives radius 5, so each end of a bar is a full semicircle.
        float radius = PackedSize.minDimension(this.size) / 2.0f;
        // Corner radius packed as x in the high and y in the low 32 bits
        long cornerRadius = (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL;
        // The rectangle starts at the origin; its place on the canvas comes later from startX and
        // centerY.
        FloatRect bounds = RectMath.fromOffsetAndSize(0L, this.size);
        RoundedRect rrect = new RoundedRect(
                bounds.left,
                bounds.top,
                bounds.right,
                bounds.bottom,
                cornerRadius,
                cornerRadius,
                cornerRadius,
                cornerRadius);
        RoundedOutline outline = new RoundedOutline(rrect);
        float left = this.startX;
        RoundedRect rrect2 = outline.roundRect;
        // The path branch draws one bar's outline only, translated so its vertical middle sits on
        // centerY.
        if (!RoundRectChecks.isUniform(rrect2)) {
            PathWrapper roundRectPath = Paths.create();
            PathWrapper.addRoundRect(roundRectPath, rrect2);
            Canvas nativeCanvas = this.canvas;
            nativeCanvas.save();
            nativeCanvas.translate(left, this.centerY - (rrect2.height() / 2.0f));
            nativeCanvas.drawPath(roundRectPath.path, this.paint);
            nativeCanvas.restore();
        } else {
            // With uniform corners a single radius serves for both axes, read as the float stored
            // in the high 32 bits of topLeftRadius.
            float radius2 = Float.intBitsToFloat((int) (rrect2.topLeftRadius >> 32));
            Canvas nativeCanvas = this.canvas;
            Paint paint = this.paint;
            // The right edge is width times barCount past left, so width 40, 3 bars and startX 10
            // span x from 10 to 130.
            nativeCanvas.drawRoundRect(
                    left,
                    this.centerY - rrect2.height() / 2.0f,
                    rrect2.width() * this.barCount + left,
                    rrect2.height() / 2.0f + this.centerY,
                    radius2,
                    radius2,
                    paint
            );
        }
        return Unit.INSTANCE;
    }
}
