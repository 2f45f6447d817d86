/*
 * Wraps a LayerView hosted in a NoLayoutViewGroup and exposes its drawing properties through
 * GraphicsLayerApi. Most setters store the value in a field, which the getter then returns, and
 * push it onto the view. setClip, setOutline and setPosition only mark the clip bounds as stale,
 * and draw recomputes them before drawing the child through the group. record attaches the view if
 * it has no parent, hands it the density, layout direction, draw block and parent layer, and runs
 * one draw pass into a no-op canvas. discard removes the view from the group.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.RenderEffect;
import android.os.Build;
import android.view.View;
import android.view.ViewParent;

public final class AndroidGraphicsLayer implements GraphicsLayerApi {
    /**
     * Shared by every instance; record swaps it into the canvas holder's wrapper so the draw pass
     * there produces no output.
     */
    public static final NoOpCanvas EMPTY_CANVAS = new NoOpCanvas();
    /**
     * Last position given to setPosition; when the size has not changed, the next call offsets the
     * view by the difference from these values.
     */
    public int left;
    public int top;
    /**
     * Set by setClip, by setOutline and by setPosition when clipping is on; draw recomputes the
     * view's clip bounds whenever it is true.
     */
    public boolean clipBoundsInvalidated;
    /**
     * True after setOutline receives a non-null outline; setClip then clips to the outline instead
     * of to the bounds.
     */
    public boolean hasOutline;
    /**
     * Rectangular clipping; setClip and setOutline keep it false while an outline exists, so the
     * two clip kinds are never on together.
     */
    public boolean clipToBounds;
    /**
     * Set when an unspecified pivot is emulated below SDK 28, so setPosition recenters the pivot
     * on every resize.
     */
    public boolean pivotAtCenter;
    public float translationX;
    public float translationY;
    public float shadowElevation;
    public float rotationZ;
    public RenderEffectSpec renderEffect;
    public final NoLayoutViewGroup viewGroup;
    public final CanvasHolder canvasHolder;
    public final LayerView layerView;
    public final Resources resources;
    public final Rect clipRect;
    /**
     * Packed size: width in the high 32 bits and height in the low 32, as setPosition decodes it.
     * For example, width 100 and height 50 give (100L << 32) | 50.
     */
    public long size;
    /**
     * Fixed at 3 by the constructor; setCompositingStrategy compares against it.
     */
    public final int blendMode;
    public int compositingStrategy;
    public float alpha;
    public float scaleX;
    public float scaleY;
    public long ambientShadowColor;
    public long spotShadowColor;

    /**
     * Adds the layer view to the group at once, with no clip bounds and zero size, alpha and both
     * scales at 1, and both shadow colors set to ColorDefaults.SHADOW.
     */
    public AndroidGraphicsLayer(NoLayoutViewGroup view) {
        CanvasHolder holder = new CanvasHolder();
        LayerDrawScope drawScope = new LayerDrawScope();
        this.viewGroup = view;
        this.canvasHolder = holder;
        this.layerView = new LayerView(view, this.canvasHolder, drawScope);
        this.resources = view.getResources();
        this.clipRect = new Rect();
        view.addView(this.layerView);
        this.layerView.setClipBounds(null);
        this.size = 0L;
        View.generateViewId();
        this.blendMode = 3;
        this.compositingStrategy = 0;
        this.alpha = 1.0f;
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        this.spotShadowColor = this.ambientShadowColor = ColorDefaults.SHADOW;
    }

    @Override
    public final void discard() {
        // Removes the view without requesting a layout; record adds it back if it later finds the
        // view has no parent.
        this.viewGroup.removeViewInLayout(this.layerView);
    }

    @Override
    public final int getBlendMode() {
        return this.blendMode;
    }

    @Override
    public final float getAlpha() {
        return this.alpha;
    }

    @Override
    public final RenderEffectSpec getRenderEffect() {
        return this.renderEffect;
    }

    @Override
    public final float getScaleX() {
        return this.scaleX;
    }

    @Override
    public final float getCameraDistance() {
        // Reverses setCameraDistance: at densityDpi 420, a distance of 8 is stored on the view as
        // 3360 and read back here as 8.
        return this.layerView.getCameraDistance() / this.resources.getDisplayMetrics().densityDpi;
    }

    @Override
    public final int getCompositingStrategy() {
        return this.compositingStrategy;
    }

    @Override
    public final float getScaleY() {
        return this.scaleY;
    }

    @Override
    public final float getShadowElevation() {
        return this.shadowElevation;
    }

    @Override
    public final float getTranslationX() {
        return this.translationX;
    }

    @Override
    public final void draw(LayerCanvas layerCanvas) {
        LayerView view = this.layerView;
        if (this.clipBoundsInvalidated) {
            Rect rect;
            // Bounds are null when neither bounds nor outline clipping is on, or when an outline
            // exists, since the outline then does the clipping. Otherwise they are the reused
            // clipRect spanning 0,0 to the view's width and height.
            if (!this.clipToBounds && !view.getClipToOutline() || this.hasOutline) {
                rect = null;
            } else {
                rect = this.clipRect;
                rect.left = 0;
                rect.top = 0;
                rect.right = view.getWidth();
                rect.bottom = view.getHeight();
            }
            view.setClipBounds(rect);
        }
        Canvas canvas = Canvases.DEFAULT;
        // The cast requires the canvas to be a CanvasWrapper; on a canvas that is not hardware
        // accelerated, nothing is drawn.
        if (((CanvasWrapper) layerCanvas).nativeCanvas.isHardwareAccelerated()) {
            this.viewGroup.drawChildWithLayer(layerCanvas, view, view.getDrawingTime());
        }
    }

    @Override
    public final Matrix getMatrix() {
        return this.layerView.getMatrix();
    }

    @Override
    public final float getRotationX() {
        // Rotation around X has no stored value; resetRotationX only ever sets 0 on the view.
        return 0.0f;
    }

    @Override
    public final void resetRotationX() {
        this.layerView.setRotationX(0.0f);
    }

    @Override
    public final void resetRotationY() {
        this.layerView.setRotationY(0.0f);
    }

    @Override
    public final void setRotationZ(float f) {
        this.rotationZ = f;
        this.layerView.setRotation(f);
    }

    @Override
    public final void setShadowElevation(float f) {
        this.shadowElevation = f;
        this.layerView.setElevation(f);
    }

    @Override
    public final void setScaleX(float f) {
        this.scaleX = f;
        this.layerView.setScaleX(f);
    }

    @Override
    public final void setCameraDistance(float f) {
        // The view takes the distance multiplied by densityDpi; getCameraDistance divides by the
        // same value.
        float distance = f * this.resources.getDisplayMetrics().densityDpi;
        this.layerView.setCameraDistance(distance);
    }

    @Override
    public final void setScaleY(float f) {
        this.scaleY = f;
        this.layerView.setScaleY(f);
    }

    @Override
    public final void setAlpha(float f) {
        this.alpha = f;
        this.layerView.setAlpha(f);
    }

    @Override
    public final void setRenderEffect(RenderEffectSpec renderEffectOrNull) {
        this.renderEffect = renderEffectOrNull;
        // RenderEffect exists from SDK 31; below that the spec is kept and returned by
        // getRenderEffect but never applied to the view.
        if (Build.VERSION.SDK_INT >= 31) {
            RenderEffect effect = null;
            if (renderEffectOrNull != null) {
                effect = renderEffectOrNull.toAndroid();
            }
            this.layerView.setRenderEffect(effect);
        }
    }

    @Override
    public final void setTranslationX(float f) {
        this.translationX = f;
        this.layerView.setTranslationX(f);
    }

    @Override
    public final void setCompositingStrategy(int strategy) {
        this.compositingStrategy = strategy;
        LayerView view = this.layerView;
        boolean canUse = true;
        if (strategy != 1 && this.blendMode == 3) {
            if (strategy == 1) {
                view.setLayerType(2, null);
            } else if (strategy == 2) {
                view.setLayerType(0, null);
                canUse = false;
            } else {
                view.setLayerType(0, null);
            }
            view.setCanUseCompositingLayer$ui_graphics_release(canUse);
            return;
        }
        view.setLayerType(2, null);
        view.setCanUseCompositingLayer$ui_graphics_release(true);
    }

    @Override
    public final void setAmbientShadowColor(long color) {
        // Outline shadow colors need SDK 28; below that the field keeps its previous color, so the
        // getter does not reflect this call.
        if (Build.VERSION.SDK_INT >= 28) {
            this.ambientShadowColor = color;
            LayerView view = this.layerView;
            ViewShadowHelper.setOutlineAmbientShadowColor(FlowBuilders.toArgb(color), view);
        }
    }

    @Override
    public final void setOutline(Outline outline, long outlineSize) {
        // Invalidating the outline makes the view read the newly stored outline.
        LayerView view = this.layerView;
        view.outline = outline;
        view.invalidateOutline();
        // If either kind of clipping was on and an outline arrives, clipping moves to the outline,
        // and rectangular clipping is dropped with the bounds marked stale so draw clears them. A
        // null outline clears hasOutline but leaves clipToOutline as it was.
        if ((this.clipToBounds || view.getClipToOutline()) && outline != null) {
            view.setClipToOutline(true);
            if (this.clipToBounds) {
                this.clipToBounds = false;
                this.clipBoundsInvalidated = true;
            }
        }
        this.hasOutline = outline != null;
    }

    @Override
    public final void setSpotShadowColor(long color) {
        if (Build.VERSION.SDK_INT >= 28) {
            this.spotShadowColor = color;
            LayerView view = this.layerView;
            ViewShadowHelper.setOutlineSpotShadowColor(FlowBuilders.toArgb(color), view);
        }
    }

    @Override
    public final void setClip(boolean z) {
        // With z true, clipping is to the outline if one exists and to the bounds otherwise; with
        // z false, both are off. The bounds are always marked stale so draw applies the change.
        this.clipToBounds = z && !this.hasOutline;
        this.clipBoundsInvalidated = true;
        this.layerView.setClipToOutline(z && this.hasOutline);
    }

    @Override
    public final long getAmbientShadowColor() {
        return this.ambientShadowColor;
    }

    @Override
    public final long getSpotShadowColor() {
        return this.spotShadowColor;
    }

    @Override
    public final float getRotationY() {
        return 0.0f;
    }

    @Override
    public final float getRotationZ() {
        return this.rotationZ;
    }

    @Override
    public final void setPivotOffset(long offset) {
        // An unspecified offset means the center. SDK 28 and up reset the view's pivot and return
        // without touching pivotAtCenter; older versions compute the center from the stored size,
        // e.g. 200x100 gives pivot 100, 50.
        boolean unspecified = StateFactory.isUnspecified(offset);
        LayerView view = this.layerView;
        if (unspecified) {
            if (Build.VERSION.SDK_INT >= 28) {
                view.resetPivot();
                return;
            }
            this.pivotAtCenter = true;
            view.setPivotX((int) (this.size >> 32) / 2.0f);
            view.setPivotY((int) (this.size & 0xffffffffL) / 2.0f);
            return;
        }
        this.pivotAtCenter = false;
        view.setPivotX(Offsets.getX(offset));
        view.setPivotY(Offsets.getY(offset));
    }

    @Override
    public final float getTranslationY() {
        return this.translationY;
    }

    @Override
    public final void setPosition(int left, int top, long newSize) {
        LayerView view = this.layerView;
        // A new size needs a full layout, marks clip bounds stale if clipping is on, and recenters
        // an emulated center pivot. An unchanged size only shifts the view, e.g. left 10 to 25
        // offsets it by 15.
        if (!ProviderFactory.isEqual(this.size, newSize)) {
            if (this.clipToBounds || view.getClipToOutline()) {
                this.clipBoundsInvalidated = true;
            }
            int width = (int) (newSize >> 32);
            int height = (int) (0xffffffffL & newSize);
            view.layout(left, top, left + width, top + height);
            this.size = newSize;
            if (this.pivotAtCenter) {
                view.setPivotX(width / 2.0f);
                view.setPivotY(height / 2.0f);
            }
        } else {
            int oldLeft = this.left;
            if (oldLeft != left) {
                view.offsetLeftAndRight(left - oldLeft);
            }
            int oldTop = this.top;
            if (oldTop != top) {
                view.offsetTopAndBottom(top - oldTop);
            }
        }
        // Stored after either path so the next unchanged-size call offsets relative to this
        // position.
        this.left = left;
        this.top = top;
    }

    @Override
    public final void setTranslationY(float f) {
        this.translationY = f;
        this.layerView.setTranslationY(f);
    }

    @Override
    public final void record(Density density, LayoutDirection layoutDirection, LayerHandle block, DrawBlock graphicsLayerBlock) {
        // The stored density, layout direction, draw block and parent layer are what the view
        // itself uses when it draws.
        LayerView view = this.layerView;
        ViewParent parent = view.getParent();
        NoLayoutViewGroup group = this.viewGroup;
        if (parent == null) {
            group.addView(view);
        }
        view.density = density;
        view.layoutDirection = layoutDirection;
        view.drawBlock = graphicsLayerBlock;
        view.parentLayer = block;
        if (view.isAttachedToWindow()) {
            view.setVisibility(4);
            view.setVisibility(0);
            // Draws the layer once into the no-op canvas, then restores the previous canvas.
            try {
                // The holder's native canvas is swapped only for this pass. Any Throwable from it
                // is caught and ignored, so record does not throw from drawing.
                CanvasHolder holder = this.canvasHolder;
                NoOpCanvas emptyCanvas = EMPTY_CANVAS;
                CanvasWrapper wrapper = holder.androidCanvas;
                Canvas previous = wrapper.nativeCanvas;
                wrapper.nativeCanvas = emptyCanvas;
                group.drawChildWithLayer(wrapper, view, view.getDrawingTime());
                holder.androidCanvas.nativeCanvas = previous;
            } catch (Throwable th) {
            }
        }
    }
}
