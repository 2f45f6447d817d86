/*
 * getSize is the only method that sets laidOut, fontMetrics, width and height, so getHeight and
 * getFontMetrics give valid results only after the text layout has measured the span once.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

/**
 * Span that draws nothing and reports its measured width and height to the text layout.
 */
public final class PlaceholderSpan extends ReplacementSpan {

    public Paint.FontMetricsInt fontMetrics;

    public int width;

    public int height;

    public boolean laidOut;

    public final int getHeight() {
        // Before getSize has run, an illegal state is reported and 0 is returned.
        if (laidOut) {
            return height;
        } else {
            Logger2.illegalState("PlaceholderSpan is not laid out yet.");
            return 0;
        }
    }

    public final Paint.FontMetricsInt getFontMetrics() {
        Paint.FontMetricsInt fontMetricsInt = fontMetrics;
        if (fontMetricsInt != null) {
            return fontMetricsInt;
        }
        ObjectUtils.throwUninitialized("fontMetrics");
        throw null;
    }

    @Override
    public final void draw(Canvas canvas, CharSequence charSequence, int i, int i2, float f, int i3, int i4, int i5, Paint paint) {
    }

    @Override
    public final int getSize(Paint paint, CharSequence charSequence, int i, int i2, Paint.FontMetricsInt fontMetricsInt) {
        this.laidOut = true;
        paint.getTextSize();
        this.fontMetrics = paint.getFontMetricsInt();
        // The paint's metrics are accepted only when descent is below ascent's value, e.g. ascent
        // -20 and descent 5; otherwise the span reports width 0.
        if (getFontMetrics().descent <= getFontMetrics().ascent) {
            Logger2.illegalArgument("Invalid fontMetrics: line height can not be negative.");
            return 0;
        }
        // Both dimensions come from ceil(0.0), so width and height are always 0.
        this.width = (int) ((float) Math.ceil(0.0d));
        this.height = (int) ((float) Math.ceil(0.0d));
        // The layout may pass null when it needs only the width. Otherwise the paint's metrics are
        // copied, and ascent is raised to at least the span's height above the baseline, which
        // with height 0 leaves a normal negative ascent unchanged.
        if (fontMetricsInt != null) {
            fontMetricsInt.ascent = getFontMetrics().ascent;
            fontMetricsInt.descent = getFontMetrics().descent;
            fontMetricsInt.leading = getFontMetrics().leading;
            if (fontMetricsInt.ascent > (-getHeight())) {
                fontMetricsInt.ascent = -getHeight();
            }
            // top and bottom are widened to cover the possibly adjusted ascent and descent.
            fontMetricsInt.top = Math.min(getFontMetrics().top, fontMetricsInt.ascent);
            fontMetricsInt.bottom = Math.max(getFontMetrics().bottom, fontMetricsInt.descent);
        }
        if (this.laidOut) {
            return this.width;
        }
        Logger2.illegalState("PlaceholderSpan is not laid out yet.");
        return 0;
    }
}
