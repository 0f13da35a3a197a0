/*
 * Draws into a DrawArea in two steps. First it fills a rect over the whole area with startPacked.
 * Then, using endPacked, it fills a full-width bar whose top is set by startScale and whose height
 * is set by endScale.
 */
package unnamed;

import kotlin.Unit;

public final class ScaleOffsetAction implements Request {
	public long startPacked;
	public long endPacked;
	public float startScale;
	public float endScale;

	@Override
	public final Object invoke(Object obj) {
		long startPacked = this.startPacked;
		long endPacked = this.endPacked;
		float startScale = this.startScale;
		float endScale = this.endScale;
		DrawArea area = (DrawArea) obj;
		DrawArea.fillRect(area, startPacked, 0L, area.size(), 0.0F, 122);
		// Sizes and offsets are packed as two floats: x/width in the high bits, y/height in the low bits.
		float height = Float.intBitsToFloat((int) (area.size() & 0xffffffffL));
		float offsetY = RuntimeHelpers.coerceIn(startScale, 0.0F, 1.0F) * height;
		long topLeft = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(offsetY) & 0xffffffffL;
		float width = Float.intBitsToFloat((int) (area.size() >> 32));
		float fullHeight = Float.intBitsToFloat((int) (area.size() & 0xffffffffL));
		// endScale is clamped to at least 0.12; e.g. with height 200, startScale 0.5 and endScale
		// 0.05, the bar starts at y 100 and is 24 tall.
		float barHeight = RuntimeHelpers.coerceIn(endScale, 0.12F, 1.0F) * fullHeight;
		DrawArea.fillRect(area, endPacked, topLeft,
				(long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(barHeight) & 0xffffffffL, 0.0F,
				120);
		return Unit.INSTANCE;
	}
}
