/*
 * Composable body with two variants chosen by caseIndex. Each reads the String in colors and
 * passes it, with state, text and four tv5.L-wrapped inner lambdas built from content, seed,
 * callback, colors, state, text and scrollState, into one j65.m.v call. The variants differ only
 * in the tv5.L keys and in the variant numbers given to fz2, fr5, n62 and hz2.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import androidx.compose.material3.TextFieldColors;
import androidx.compose.ui.graphics.Shape;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TextFieldContent implements Function3 {
   public final int caseIndex;
   public final yi3 state;
   public final TextFieldColors text;
   public final MutableState colors;
   public final long seed;
   public final Function1 callback;
   public final Shape scrollState;

   public TextFieldContent(yi3 value, TextFieldColors aeadPayload, MutableState isStaticSurface, long payload, Function1 modifier, Shape productId, int caseIndex) {
      this.caseIndex = caseIndex;
      this.state = value;
      this.text = aeadPayload;
      this.colors = isStaticSurface;
      this.seed = payload;
      this.callback = modifier;
      this.scrollState = productId;
   }

   @Override
   public final Object invoke(Object var1, Object var2, Object var3) {
      Object resultUnit = Unit.INSTANCE;
      switch (this.caseIndex) {
         case 0: {
            Function2 content = (Function2)var1;
            Composer $composer = (Composer)var2;
            int $dirty = (Integer)var3;
            content.getClass();
            // Mask 6 holds content's change state. If the caller left it 0, changedInstance sets 4
            // when content changed since the last composition and 2 when it did not.
            if (($dirty & 6) == 0) {
               $dirty |= ((Composer)$composer).changedInstance(content) ? 4 : 2;
            }
            // Skipping needs the bits under mask 19 to equal 18 (content unchanged, the 16 bit
            // set, the 1 bit clear) while the composer is skipping. For example, $dirty 16 with
            // unchanged content gives 18 and may skip, but a changed content gives 20 and never
            // skips.
            if (($dirty & 19) == 18) {
               Composer composerImpl = (Composer)$composer;
               if (composerImpl.getSkipping()) {
                  composerImpl.skipToGroupEnd();
                  return resultUnit;
               }
            }

            // colors is read during composition, so a new String in that state makes this body run
            // again.
            j65.m.v((String)this.colors.getValue(), tv5.L(263460641, new fz2(content, 1), $composer), true, false, CompanionAlignments.M, this.state, null, tv5.L(1097702184, new fr5(this.seed, 1), $composer), null, tv5.L(-2077098121, new n62(this.callback, this.colors, 2), $composer), this.text, androidx.compose.foundation.layout.a.d(16.0F, 8.0F, 12.0F, 8.0F), tv5.L(1092233085, new hz2(this.state, this.text, this.scrollState, 1), $composer), $composer, 100887984, 14155782, 15040);
            break;
         }
         default: {
            Function2 content = ((Function2)var1);
            Composer $composer = ((Composer)var2);
            int $dirty = (Integer)var3;
            content.getClass();
            if (($dirty & 6) == 0) {
               $dirty |= ((Composer)$composer).changedInstance(content) ? 4 : 2;
            }
            if (($dirty & 19) == 18) {
               Composer composerImpl = (Composer)$composer;
               if (composerImpl.getSkipping()) {
                  composerImpl.skipToGroupEnd();
                  return resultUnit;
               }
            }

            // Apart from the keys and variant numbers, this mirrors case 0, so the two calls must
            // be edited together.
            j65.m.v((String)this.colors.getValue(), tv5.L(-435148571, new fz2(content, 2), $composer), true, false, CompanionAlignments.M, this.state, null, tv5.L(982797484, new fr5(this.seed, 2), $composer), null, tv5.L(-460885317, new n62(this.callback, this.colors, 3), $composer), this.text, androidx.compose.foundation.layout.a.d(16.0F, 8.0F, 12.0F, 8.0F), tv5.L(1981630529, new hz2(this.state, this.text, this.scrollState, 2), $composer), $composer, 100887984, 14155782, 15040);
         }
      }

      return resultUnit;
   }
}
