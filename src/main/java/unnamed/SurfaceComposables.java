package unnamed;

import androidx.compose.ui.graphics.Shape;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.SurfaceKt;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class SurfaceComposables
{
  /**
   * Each set bit of defaults replaces one argument with its default: 1 modifier, 2 shape, 4 color,
   * 8 contentColor, 16 tonalElevation, 32 shadowElevation, 64 border. This is material3's Surface,
   * which it calls.
   */
  public static final void Surface(Modifier modifier, Shape shape, long color, long contentColor, float tonalElevation, float shadowElevation, BorderStroke border, Function2 content, Composer composer, final int changed, final int defaults) {
    MangledCalls.call(SurfaceKt.class, "Surface-T9BRK9s", modifier, shape, color, contentColor, tonalElevation,
        shadowElevation, border, content, composer, changed, defaults);
  }

  public static final void surface(Modifier modifier, Shape shape, long color, long contentColor, float tonalElevation, float shadowElevation, BorderStroke border, Function2 content, Composer composer, final int changed, final int defaults) {
    Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer, changed, defaults);
  }

  /**
   * The clickable surface, material3's; the bits of defaults mark enabled (4), contentColor (32),
   * tonalElevation (64), shadowElevation (128), border (256) and interactionSource (512).
   */
  public static final void Card(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, long color, long contentColor, float tonalElevation, float shadowElevation, BorderStroke border, MutableInteractionSource interactionSource, ComposableLambda content, Composer composer, final int changed, final int defaults) {
    MangledCalls.call(SurfaceKt.class, "Surface-o_FOJdg", onClick, modifier, enabled, shape, color, contentColor,
        tonalElevation, shadowElevation, border, interactionSource, content, composer, changed, 0, defaults & 0x3E4);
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
          border != null ? BorderKt.border(empty, border, shape) : empty
        ),
        color,
        shape
      ),
      shape
    );
  }
  /**
   * The color is tinted only when it equals scheme.p and the flag read from ColorSchemeLocals.b is true. Any
   * other color is returned unchanged, and zero elevation returns p.
   */
  public static final long tonalColor(long color, float tonalElevation, Composer composer)
  {
    ProvidableCompositionLocal key = ColorSchemeLocals.a;
    Composer composerImpl = (Composer) composer;
    ColorSchemeColors scheme = ColorSchemeColors.of(composerImpl.consume(key));
    boolean booleanValue = (Boolean) composerImpl.consume(ColorSchemeLocals.b);
    long p = scheme.p;
    if (ColorKit.d(color, p) && booleanValue) {
      if (tonalElevation == 0.0F) {
        return p;
      }
      // The tint's alpha grows logarithmically with the elevation.
      float alpha = ((float) Math.log(tonalElevation + 1.0F) * 4.5F + 2.0F) / 100.0F;
      color = wp.D(ColorKit.c(scheme.t, alpha), p);
    }
    return color;
  }
}
