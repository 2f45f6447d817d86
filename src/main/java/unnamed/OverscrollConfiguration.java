/*
 * Holds an overscroll glow color and a draw padding, and builds equality, hashing and text from
 * those two fields. The only constructor always sets the same fixed color and padding.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.graphics.ColorKt;

public final class OverscrollConfiguration {
   public final long glowColor;
   public final PaddingValues drawPadding;

   public OverscrollConfiguration() {
      this.glowColor = ColorKt.Color(4284900966L);
      this.drawPadding = androidx.compose.foundation.layout.a.c(0.0F, 0.0F, 3);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         Class otherClass;
         if (other != null) {
            otherClass = other.getClass();
         } else {
            otherClass = null;
         }

         // Runtime classes are compared exactly, and a null argument yields a null class, so null
         // returns false.
         if (OverscrollConfiguration.class.equals(otherClass)) {
            OverscrollConfiguration configuration = (OverscrollConfiguration)other;
            // Colors are compared through Color2.sameColor rather than raw ==, and the padding
            // through ObjectUtils.areEqual.
            if (Color2.sameColor(this.glowColor, configuration.glowColor) && ObjectUtils.areEqual(this.drawPadding, configuration.drawPadding)) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      int marker = Color2.MARKER;
      // The hash is 31 times the color's Long hash plus the padding's hash, matching the two
      // fields equals checks.
      int colorHash = Long.hashCode(this.glowColor) * 31;
      return this.drawPadding.hashCode() + colorHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("OverscrollConfiguration(glowColor=");
      // The color goes through ErrorLogger2.appendColor, which also receives the ", drawPadding="
      // separator text.
      ErrorLogger2.appendColor(this.glowColor, ", drawPadding=", builder);
      builder.append(this.drawPadding);
      builder.append(')');
      return builder.toString();
   }
}
