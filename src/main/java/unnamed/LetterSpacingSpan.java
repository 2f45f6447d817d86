/*
 * Text span that applies a fixed letter spacing, in ems as TextPaint.setLetterSpacing takes it, to
 * both the drawing and the measuring paint, so measured widths match the drawn text.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class LetterSpacingSpan extends MetricAffectingSpan {
   public final float letterSpacing;

   public LetterSpacingSpan(float letterSpacing) {
      this.letterSpacing = letterSpacing;
   }

   @Override
   public final void updateDrawState(TextPaint textPaint) {
      textPaint.setLetterSpacing(this.letterSpacing);
   }

   @Override
   public final void updateMeasureState(TextPaint textPaint) {
      textPaint.setLetterSpacing(this.letterSpacing);
   }
}
