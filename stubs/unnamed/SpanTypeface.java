// Stands in for Compose UI's TypefaceSpan (kind 1): text under the span is drawn and measured in the typeface.
package unnamed;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class SpanTypeface extends MetricAffectingSpan {
    public final byte kind;
    public Typeface typeface;

    public SpanTypeface(byte kind) {
        this.kind = kind;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        paint.setTypeface(typeface);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        paint.setTypeface(typeface);
    }
}
