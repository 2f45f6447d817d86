package unnamed;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

public final class FixedLineHeightSpan implements LineHeightSpan {

    public final float lineHeight;

    public FixedLineHeightSpan(float f) {
        this.lineHeight = f;
    }


    @Override
    public final void chooseHeight(CharSequence charSequence, int i, int i2, int i3, int i4, Paint.FontMetricsInt fontMetricsInt) {
        // A zero or negative font height leaves the metrics untouched and avoids dividing by zero.
        int height = fontMetricsInt.descent - fontMetricsInt.ascent;
        if (height <= 0) {
            return;
        }
        int ceil = (int) (float) Math.ceil(this.lineHeight);
        // Scale the descent by the same ratio as the whole line and put the ascent above it
        int descent = (int) Math.ceil((double) fontMetricsInt.descent * (ceil * 1.0f / height));
        fontMetricsInt.descent = descent;
        fontMetricsInt.ascent = descent - ceil;
    }
}
