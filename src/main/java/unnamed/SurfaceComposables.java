package unnamed;

import androidx.compose.ui.graphics.Shape;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.foundation.BorderStroke;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class SurfaceComposables
{
  public static final on0 dpLocal;

  static {
    wv3 policy = wv3.s;
    dpLocal = new on0(policy);
  }

  /**
   * Each set bit of defaults replaces one argument with its default: 1 modifier, 2 shape, 4 color,
   * 8 contentColor, 16 tonalElevation, 32 shadowElevation, 64 border. The color must be resolved
   * before contentColor, because the default content color is derived from it.
   */
  public static final void Surface(Modifier modifier, Shape shape, long color, long contentColor, float tonalElevation, float shadowElevation, BorderStroke border, Function2 content, Composer composer, final int changed, final int defaults) {
    if ((defaults & 1) != 0) {
      modifier = Modifier.Companion;
    }
    if ((defaults & 2) != 0) {
      shape = w12.i;
    }
    if ((defaults & 4) != 0) {
      ProvidableCompositionLocal colorSchemeKey = di0.a;
      color = (ci0.of(((Composer) composer).consume(colorSchemeKey))).p;
    }
    long contentColor2 = (defaults & 8) != 0 ? di0.b(color, composer) : contentColor;
    float tonalElevation2 = (defaults & 16) != 0 ? 0.0F : tonalElevation;
    float shadowElevation2 = (defaults & 32) != 0 ? 0.0F : shadowElevation;
    BorderStroke border2 = (defaults & 64) != 0 ? null : border;
    // Two values are provided to the content: the content color and the accumulated elevation.
    t94[] aVarArr = new t94[2];
    Composer composerImpl = (Composer) composer;
    on0 elevationLocal = SurfaceComposables.dpLocal;
    // Elevation is accumulated on top of the enclosing surface's elevation.
    float absoluteElevation = tonalElevation2 + ((a71) composerImpl.consume(elevationLocal)).b;
    aVarArr[0] = so0.a.a(vh0.box(contentColor2));
    // Nested surfaces see the running total. For example, tonalElevation 2 inside a surface at 3
    // provides 5.
    aVarArr[1] = elevationLocal.a(new a71(absoluteElevation));
    q83.f(
      aVarArr,
      tv5.L(
        -70914509,
        new h45(modifier, shape, color, absoluteElevation, border2, shadowElevation2, content),
        composerImpl
      ),
      composerImpl,
      56
    );
  }
  /**
   * Only bits 4, 32, 64, 128, 256 and 512 of defaults are read. Modifier, shape and color are
   * always used as passed.
   */
  public static final void Card(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, long color, long contentColor, float tonalElevation, float shadowElevation, BorderStroke border, yi3 interactionSource, ComposableLambda content, Composer composer, final int changed, final int defaults) {
    boolean enabled2 = (defaults & 4) != 0 ? true : enabled;
    long contentColor2 = (defaults & 32) != 0 ? di0.b(color, composer) : contentColor;
    float tonalElevation2 = (defaults & 64) != 0 ? 0.0F : tonalElevation;
    float shadowElevation2 = (defaults & 128) != 0 ? 0.0F : shadowElevation;
    BorderStroke border2 = (defaults & 256) != 0 ? null : border;
    yi3 interactionSource2 = (defaults & 512) != 0 ? null : interactionSource;
    t94[] aVarArr = new t94[2];
    Composer composerImpl = (Composer) composer;
    on0 elevationLocal = SurfaceComposables.dpLocal;
    float absoluteElevation = ((a71) composerImpl.consume(elevationLocal)).b + tonalElevation2;
    aVarArr[0] = so0.a.a(vh0.box(contentColor2));
    aVarArr[1] = elevationLocal.a(new a71(absoluteElevation));
    q83.f(
      aVarArr,
      tv5.L(
        1279702876,
        new i45(modifier, shape, color, absoluteElevation, border2, interactionSource2, enabled2, onClick, shadowElevation2, content),
        composerImpl
      ),
      composerImpl,
      56
    );
  }
  /**
   * The shadow is drawn first, then the border, then the background, and finally the clip to
   * shape. A zero shadow or a null border adds the empty modifier, which leaves the chain
   * unchanged.
   */
  public static final Modifier applyBackground(Modifier modifier, Shape shape, long color, BorderStroke border, float shadowElevation)
  {
    Modifier empty = Modifier.Companion;
    return q83.p(
      androidx.compose.foundation.a.b(
        modifier.then(
          shadowElevation > 0.0F
            ? androidx.compose.ui.graphics.a.b(empty, 0.0F, 0.0F, 0.0F, shadowElevation, 0.0F, shape, false, 124895)
            : empty
        ).then(
          border != null ? vt0.l(empty, border.a, border.b, shape) : empty
        ),
        color,
        shape
      ),
      shape
    );
  }
  /**
   * The color is tinted only when it equals scheme.p and the flag read from di0.b is true. Any
   * other color is returned unchanged, and zero elevation returns p.
   */
  public static final long tonalColor(long color, float tonalElevation, Composer composer)
  {
    ProvidableCompositionLocal key = di0.a;
    Composer composerImpl = (Composer) composer;
    ci0 scheme = ci0.of(composerImpl.consume(key));
    boolean booleanValue = (Boolean) composerImpl.consume(di0.b);
    long p = scheme.p;
    if (vh0.d(color, p) && booleanValue) {
      if (a71.c(tonalElevation, 0.0F)) {
        return p;
      }
      // The tint's alpha grows logarithmically with the elevation.
      float alpha = ((float) Math.log(tonalElevation + 1.0F) * 4.5F + 2.0F) / 100.0F;
      color = wp.D(vh0.c(scheme.t, alpha), p);
    }
    return color;
  }
}
