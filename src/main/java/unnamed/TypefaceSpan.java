package unnamed;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/** A span that draws and measures its text in a typeface (Compose's TypefaceSpan); kind tells call sites apart. */
public final class TypefaceSpan extends MetricAffectingSpan {
    public final Typeface typeface;
    public final int kind;

    public TypefaceSpan(Typeface typeface, int kind) {
        this.typeface = typeface;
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
