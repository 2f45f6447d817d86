/*
 * Re-invokes ColorSetIconButton.iconButton with the captured content, modifier, enabled flag,
 * colors and shape. It takes the composer from the first argument and ignores the second.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ComposableLambdaWrapper extends Lambda implements Function2 {
   public final Thunk $content;
   public final Modifier $modifier;
   public final boolean $enabled;
   public final ColorSet $colors;
   public final Function2 $shape;
   public final int $$changed;
   public final int $$default;

   public ComposableLambdaWrapper(Thunk $content, Modifier $modifier, boolean $enabled, ColorSet $colors, Function2 $shape, int $$changed, int $$default) {
      super(2);
      this.$content = $content;
      this.$modifier = $modifier;
      this.$enabled = $enabled;
      this.$colors = $colors;
      this.$shape = $shape;
      this.$$changed = $$changed;
      this.$$default = $$default;
   }

   @Override
   public final Object invoke(Object composer, Object force) {
      Composer nm = (Composer) composer;
      // The captured $$changed has bit 0 set before updateChangedFlags is applied; for example, 6
      // becomes 7. $$default is passed through unchanged.
      int changedFlags = ComposeUtils2.updateChangedFlags(this.$$changed | 1);
      int defaults = this.$$default;
      ColorSetIconButton.iconButton(this.$content, this.$modifier, this.$enabled, this.$colors, this.$shape, nm, changedFlags, defaults);
      return Unit.INSTANCE;
   }
}
