package unnamed;

public abstract class ThemeDefaults {
   public static final zq2 defaultLayout;

   static {
      lp2 defaultFactory = new lp2(1);
      dq0 container = gl2.a(wc1.b);
      w21 playerContext = jp1.c();
      long timeout = xb3.e(0, 0, 15);

      defaultLayout = new zq2(null, 0, false, 0.0F, defaultFactory, 0.0F, false, container, playerContext, timeout, zc1.b, 0, 0, 0, cu3.Vertical, 0, 0);
   }

   /**
    * The lambda lives in the composer slot and is rebuilt only when the change check passes or the
    * slot still holds lm0.a.
    */
   public static final dr2 rememberOverlayState(nm0 composer) {
      Object[] inputs = new Object[0];
      vf4 saver = dr2.x;

      um0 composerImpl = (um0) composer;
      boolean changed = (composerImpl.d(0) | composerImpl.d(0));
      Object value = composerImpl.K();
      if (changed || value == lm0.a) {
         value = new wv3(0, 22);
         composerImpl.e0(value);
      }

      return (dr2) p44.A(inputs, saver, (qx1) value, composerImpl, 0, 4);
   }
}
