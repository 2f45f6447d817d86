/*
 * Provides one zq2 built when the class loads, plus a composer helper. The helper keeps a wv3 in
 * the remembered slot and passes it with dr2.x and an empty inputs array to p44.A.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

public abstract class ThemeDefaults {
   public static final zq2 defaultLayout;

   static {
      lp2 defaultFactory = new lp2(1);
      dq0 container = gl2.a(wc1.b);
      w21 playerContext = jp1.c();
      long timeout = xb3.e(0, 0, 15);

      defaultLayout = new zq2(null, 0, false, 0.0F, defaultFactory, 0.0F, false, container, playerContext, timeout, zc1.b, 0, 0, 0, cu3.Vertical, 0, 0);
   }

   public static final dr2 rememberOverlayState(Composer composer) {
      Object[] inputs = new Object[0];
      vf4 saver = dr2.x;

      Composer composerImpl = (Composer) composer;
      // changed is given a constant, so after the first composition it reports no change and the
      // stored wv3 is reused.
      boolean changed = (composerImpl.changed(0) | composerImpl.changed(0));
      Object value = composerImpl.rememberedValue();
      if (changed || value == Composer.Companion.getEmpty()) {
         value = new wv3(0, 22);
         composerImpl.updateRememberedValue(value);
      }

      return (dr2) p44.A(inputs, saver, (Function0) value, composerImpl, 0, 4);
   }
}
