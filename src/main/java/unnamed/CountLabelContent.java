/*
 * A Compose content lambda that draws a small count label. Variant 0 renders "<count> VOTES" at 12
 * sp, medium weight, in the default label color. Any other variant renders "Lv. <count>" at 9 sp,
 * bold, in a fixed ARGB color. The two variants also pass different offsets to the layout modifier
 * (12/2 and 5/2).
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CountLabelContent implements Function2 {
   /**
    * Only 0 is checked; every other value selects the level label.
    */
   public final int variant;
   /**
    * Appended as an object, so a null count prints as "null", giving "null VOTES" or "Lv. null".
    */
   public final Integer count;

   public CountLabelContent(Integer count, int variant) {
      this.variant = variant;
      this.count = count;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int variant = this.variant;
      Unit unit = Unit.INSTANCE;
      Modifier modifier = Modifier.Companion;
      Integer count = this.count;
      StringBuilder label;
      switch(variant) {
         case 0:
            Composer composer = (Composer)composerArg;
            // When the low two bits of the changed mask equal 2 and the composer reports skipping,
            // the group is skipped and the previous output stays on screen.
            if ((((Integer)changedArg).intValue() & 3) == 2) {
               Composer composerImpl = (Composer)composer;
               if (composerImpl.getSkipping()) {
                  composerImpl.skipToGroupEnd();
                  return unit;
               }
            }

            label = new StringBuilder();
            label.append(count);
            label.append(" VOTES");
            MessageText.render(
               label.toString(),
               androidx.compose.foundation.layout.a.n(modifier, 12.0F, 2.0F),
               Color2.DEFAULT_LABEL,
               TextUnitSpec.sp(12),
               null,
               FontWeight.MEDIUM,
               0L,
               null,
               0L,
               0,
               false,
               0,
               0,
               null,
               composer,
               200112,
               0,
               131024
            );
            return unit;
         default:
            Composer levelComposer = (Composer)composerArg;
            // Same skip check as the votes branch, so a recomposition with unchanged input draws
            // nothing new.
            if ((((Integer)changedArg).intValue() & 3) == 2) {
               Composer levelComposerImpl = (Composer)levelComposer;
               if (levelComposerImpl.getSkipping()) {
                  levelComposerImpl.skipToGroupEnd();
                  return unit;
               }
            }

            label = new StringBuilder("Lv. ");
            label.append(count);
            MessageText.render(
               label.toString(),
               androidx.compose.foundation.layout.a.n(modifier, 5.0F, 2.0F),
               ColorFactory.fromArgb(4294959234L),
               TextUnitSpec.sp(9),
               null,
               FontWeight.BOLD,
               0L,
               null,
               0L,
               0,
               false,
               0,
               0,
               null,
               levelComposer,
               200112,
               0,
               131024
            );
            return unit;
      }
   }
}
