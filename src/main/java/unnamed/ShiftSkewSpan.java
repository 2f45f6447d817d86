/*
 * A text span that changes the paint by the same rule when text is measured and when it is drawn,
 * so the measured size and the drawn glyphs agree.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class ShiftSkewSpan extends MetricAffectingSpan {
    public final int kind;
    public final float shift;

    public ShiftSkewSpan(float shift, int kind) {
        this.kind = kind;
        this.shift = shift;
    }

    // kind 0 shifts the baseline by a fraction of the ascent, otherwise the value is added to the text skew
    @Override
    public final void updateDrawState(TextPaint textPaint) {
        switch (this.kind) {
            case 0:
                // Paint ascent is negative, so a positive shift raises the text: ascent -21 with
                // shift 0.5 gives -10.5, which Math.ceil rounds toward zero to -10; it adds to the
                // existing shift, so nested spans stack.
                textPaint.baselineShift = ((int) Math.ceil(((float) textPaint.ascent()) * this.shift)) + textPaint.baselineShift;
                return;
            default:
                // The skew is added to the current value instead of replacing it, so overlapping
                // spans accumulate their slant.
                textPaint.setTextSkewX(this.shift + textPaint.getTextSkewX());
                return;
        }
    }

    @Override
    public final void updateMeasureState(TextPaint textPaint) {
        switch (this.kind) {
            case 0:
                textPaint.baselineShift = ((int) Math.ceil(((float) textPaint.ascent()) * this.shift)) + textPaint.baselineShift;
                return;
            default:
                textPaint.setTextSkewX(this.shift + textPaint.getTextSkewX());
                return;
        }
    }
}
