/*
 * Opts out of view layout: it reports no children, measures to zero by zero, ignores layout passes
 * and layout requests, and stops child invalidation from travelling further up. Drawing a child
 * goes through drawChildWithLayer, which turns a Compose draw context into a canvas for the
 * ViewGroup drawChild.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import androidx.compose.ui.graphics.drawscope.DrawContext;

public abstract class NoLayoutViewGroup extends ViewGroup {
    @Override
    public int getChildCount() {
        return 0;
    }

    public final void drawChildWithLayer(DrawContext drawContext, View view, long j) {
        super.drawChild(CanvasProvider.toCanvas(drawContext), view, j);
    }

    @Override
    public final void forceLayout() {
    }

    @Override
    public final ViewParent invalidateChildInParent(int[] iArr, Rect rect) {
        return null;
    }

    @Override
    public final void onLayout(boolean z, int i, int i2, int i3, int i4) {
    }

    @Override
    public final void onMeasure(int i, int i2) {
        setMeasuredDimension(0, 0);
    }

    @Override
    public final void requestLayout() {
    }

    public NoLayoutViewGroup(Context context) {
        super(context);
    }
}
