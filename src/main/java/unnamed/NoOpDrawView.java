/*
 * View group built on NoLayoutViewGroup whose dispatchDraw has an empty body.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;

public final class NoOpDrawView extends NoLayoutViewGroup {

  // Children are never drawn.
  @Override public final void dispatchDraw(Canvas canvas) {
  }

  public NoOpDrawView(Context context) {
    super(context);
  }
}
