package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Draws the vertical slider: the whole track, the filled part from the bottom up to the fraction,
 * and the thumb there. Sizes are in pixels of the canvas.
 */
public final class SliderDrawer implements Function1 {
    /** Track width and the thumb's diameter, and the room kept at each end. */
    static final float TRACK_WIDTH = 6f;
    static final float THUMB_SIZE = 20f;
    static final float PADDING = 8f;

    public float fraction;
    public long trackColor;
    public long fillColor;
    public long thumbColor;

    @Override
    public Object invoke(Object drawScope) {
        CanvasScope scope = (CanvasScope) drawScope;
        float width = Float.intBitsToFloat((int) (scope.size >> 32));
        float height = Float.intBitsToFloat((int) scope.size);
        float centerX = width / 2f;
        float top = PADDING + THUMB_SIZE / 2f;
        float bottom = height - PADDING - THUMB_SIZE / 2f;
        // A fraction of 1 puts the thumb at the top, 0 at the bottom.
        float thumbY = bottom - (bottom - top) * fraction;
        PlayerUiHelpers.drawSliderTrack(centerX, TRACK_WIDTH, TRACK_WIDTH / 2f, scope, trackColor, top, bottom, true, true);
        PlayerUiHelpers.drawSliderTrack(centerX, TRACK_WIDTH, TRACK_WIDTH / 2f, scope, fillColor, thumbY, bottom, true, true);
        CanvasScope.drawCircle(scope, thumbColor, THUMB_SIZE / 2f,
                (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(thumbY) & 0xFFFFFFFFL, 120);
        return Unit.INSTANCE;
    }
}
