/*
 * Draws a shadow under styled text by copying the stored radius, offsets and colour onto the
 * TextPaint whenever draw state is updated.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

public final class ShadowSpan extends CharacterStyle {
   public final int shadowColor;
   public final float shadowDx;
   public final float shadowDy;
   public final float shadowRadius;

   /**
    * Takes the offsets first, while setShadowLayer takes the radius first.
    */
   public ShadowSpan(float dx, float dy, float radius, int color) {
      this.shadowColor = color;
      this.shadowDx = dx;
      this.shadowDy = dy;
      this.shadowRadius = radius;
   }

   @Override
   public final void updateDrawState(TextPaint paint) {
      paint.setShadowLayer(this.shadowRadius, this.shadowDx, this.shadowDy, this.shadowColor);
   }
}
