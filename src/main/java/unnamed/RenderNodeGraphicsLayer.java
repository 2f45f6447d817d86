/*
 * Implements a graphics layer on top of a framework RenderNode. Each property setter stores its
 * value in a field and pushes it to the node, and the getters answer from those fields, so the
 * fields and the node stay in step only through these setters. recordDrawing records a draw block
 * into the node's display list by temporarily pointing the shared canvas and draw scope at the
 * node. drawInto replays the node onto a display-list canvas. updateClip and setPosition keep
 * clipping and pivot consistent as the outline, clip flag and size change.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Outline;
import android.os.Build;
import android.view.DisplayListCanvas;
import android.view.RenderNode;

import java.util.concurrent.atomic.AtomicBoolean;

public final class RenderNodeGraphicsLayer implements GraphicsLayerApi {
    /**
     * Shared by all instances and cleared by the first constructor that runs.
     */
    public static final AtomicBoolean firstInstance = new AtomicBoolean(true);
    /**
     * Allocated on the first getMatrix call and reused after that.
     */
    public Matrix matrix;
    /**
     * True while a non-null outline is set. It decides between outline clipping and bounds
     * clipping in updateClip.
     */
    public boolean hasOutline;
    /**
     * Set when the pivot was left unspecified, so setPosition re-centres the pivot whenever the
     * size changes.
     */
    public boolean usePivotCenter;
    public float translationX;
    public float translationY;
    public float elevation;
    public float rotationZ;
    public boolean clipEnabled;
    /**
     * These hold the last clip-to-bounds and clip-to-outline values sent to the node, so
     * updateClip calls the node only when a value changes.
     */
    public boolean isClippingBounds;
    public boolean isClippingOutline;
    public LayerRenderEffect colorFilter;
    public final LayerCanvasHolder density;
    public final LayerDrawScope drawScope;
    public final RenderNode renderNode;
    /**
     * Packed sizes, with width in the high 32 bits and height in the low 32.
     */
    public long size;
    public long outlineSize;
    /**
     * The compositing strategy as last passed to setBlendMode and returned by
     * getCompositingStrategy. applyLayerType maps it onto the node.
     */
    public int blendMode;
    public final int defaultBlendMode;
    public float alpha;
    public float scaleX;
    public float scaleY;
    public long ambientShadowColor;
    public long spotShadowColor;
    public float cameraDistance;

    public RenderNodeGraphicsLayer(OwnerView ownerView, LayerCanvasHolder density, LayerDrawScope drawScope) {
        this.density = density;
        this.drawScope = drawScope;
        RenderNode render = RenderNode.create("Compose", ownerView);
        this.renderNode = render;
        this.size = 0L;
        this.outlineSize = 0L;
        // getAndSet returns true only for the first caller, so the pass below runs once per
        // process even when layers are created on several threads.
        if (firstInstance.getAndSet(false)) {
            // touch every property once so the first real layer does not pay for the lookups
            render.setScaleX(render.getScaleX());
            render.setScaleY(render.getScaleY());
            render.setTranslationX(render.getTranslationX());
            render.setTranslationY(render.getTranslationY());
            render.setElevation(render.getElevation());
            render.setRotation(render.getRotation());
            render.setRotationX(render.getRotationX());
            render.setRotationY(render.getRotationY());
            render.setCameraDistance(render.getCameraDistance());
            render.setPivotX(render.getPivotX());
            render.setPivotY(render.getPivotY());
            render.setClipToOutline(render.getClipToOutline());
            render.setClipToBounds(false);
            render.setAlpha(render.getAlpha());
            render.isValid();
            render.setLeftTopRightBottom(0, 0, 0, 0);
            render.offsetLeftAndRight(0);
            render.offsetTopAndBottom(0);
            if (Build.VERSION.SDK_INT >= 28) {
                ShadowColorApi28 shadowColors = ShadowColorApi28.INSTANCE;
                shadowColors.setAmbientColor(render, shadowColors.getAmbientColor(render));
                shadowColors.setSpotColor(render, shadowColors.getSpotColor(render));
            }
            DisplayListHelper.INSTANCE.discard(render);
            render.setLayerType(0);
            render.setHasOverlappingRendering(render.hasOverlappingRendering());
        }
        // Every instance, first or not, starts with bounds clipping off and no offscreen layer.
        render.setClipToBounds(false);
        applyLayerType(0);
        this.blendMode = 0;
        this.defaultBlendMode = 3;
        this.alpha = 1.0f;
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        long defaultShadow = Color2.DEFAULT_SHADOW;
        this.ambientShadowColor = defaultShadow;
        this.spotShadowColor = defaultShadow;
        this.cameraDistance = 8.0f;
    }

    @Override
    public final int getDefaultBlendMode() {
        return this.defaultBlendMode;
    }

    @Override
    public final float getScaleX() {
        return this.scaleX;
    }

    @Override
    public final void setElevation(float value) {
        this.elevation = value;
        this.renderNode.setElevation(value);
    }

    @Override
    public final void setOutline(Outline outline, long outlineSize) {
        this.outlineSize = outlineSize;
        this.renderNode.setOutline(outline);
        this.hasOutline = outline != null;
        // Adding or removing an outline can switch clipping between outline and bounds, so the
        // clip is re-evaluated.
        updateClip();
    }

    @Override
    public final void drawInto(LayerCanvas canvas) {
        Canvas emptyCanvas = PlaceholderCanvas.EMPTY;
        // The wrapper's native canvas must be a DisplayListCanvas, that is, a hardware-accelerated
        // recording canvas. Any other canvas makes this cast throw ClassCastException.
        Canvas nativeCanvas = ((CanvasWrapper) canvas).internalCanvas;
        ((DisplayListCanvas) (Object) nativeCanvas).drawRenderNode(this.renderNode);
    }

    @Override
    public final void setPivotOffset(long pivot) {
        // An unspecified pivot means the centre: for a 100 by 50 size the pivot becomes (50, 25).
        // usePivotCenter keeps it centred on later resizes, and an explicit pivot turns that off.
        if (OffsetFactory.isUnspecified(pivot)) {
            this.usePivotCenter = true;
            this.renderNode.setPivotX((int) (this.size >> 32) / 2.0f);
            this.renderNode.setPivotY((int) (this.size & 4294967295L) / 2.0f);
            return;
        }
        this.usePivotCenter = false;
        this.renderNode.setPivotX(vq3.d(pivot));
        this.renderNode.setPivotY(vq3.e(pivot));
    }

    @Override
    public final float getTranslationY() {
        return this.translationY;
    }

    @Override
    public final float getTranslationX() {
        return this.translationX;
    }

    @Override
    public final float getRotationX() {
        return 0.0F;
    }

    @Override
    public final void setBlendMode(int value) {
        this.blendMode = value;
        // Strategy 1 gets an offscreen hardware layer. Other values go straight to applyLayerType,
        // where 2 turns off overlapping rendering and any other value uses the defaults.
        if (value == 1 || this.defaultBlendMode != 3) {
            applyLayerType(1);
            return;
        }
        applyLayerType(value);
    }

    @Override
    public final float getElevation() {
        return this.elevation;
    }

    @Override
    public final float getScaleY() {
        return this.scaleY;
    }

    public final void updateClip() {
        // Clipping is on for at most one of the two. With clip on and an outline the node clips to
        // the outline; with clip on and no outline it clips to its bounds; with clip off both are
        // cleared.
        boolean clearToBounds = this.clipEnabled && !this.hasOutline;
        boolean clearOutline = this.clipEnabled && this.hasOutline;
        if (clearToBounds != this.isClippingBounds) {
            this.isClippingBounds = clearToBounds;
            this.renderNode.setClipToBounds(clearToBounds);
        }
        if (clearOutline != this.isClippingOutline) {
            this.isClippingOutline = clearOutline;
            this.renderNode.setClipToOutline(clearOutline);
        }
    }

    public final void applyLayerType(int value) {
        RenderNode node = this.renderNode;
        // Layer type 2 is the framework's hardware layer, which renders the node offscreen, and 0
        // means no layer. No branch sets a layer paint.
        if (value == 1) {
            node.setLayerType(2);
            node.setLayerPaint(null);
            node.setHasOverlappingRendering(true);
        } else if (value == 2) {
            node.setLayerType(0);
            node.setLayerPaint(null);
            node.setHasOverlappingRendering(false);
        } else {
            node.setLayerType(0);
            node.setLayerPaint(null);
            node.setHasOverlappingRendering(true);
        }
    }

    @Override
    public final float getAlpha() {
        return this.alpha;
    }

    @Override
    public final void setTranslationY(float value) {
        this.translationY = value;
        this.renderNode.setTranslationY(value);
    }

    @Override
    public final void setRenderEffect(LayerRenderEffect renderEffect) {
        this.colorFilter = renderEffect;
    }

    @Override
    public final void discard() {
        DisplayListHelper.INSTANCE.discard(this.renderNode);
    }

    @Override
    public final boolean isVisible() {
        // RenderNode.isValid reports whether the node currently holds a usable display list.
        return this.renderNode.isValid();
    }

    @Override
    public final void resetRotationX() {
        this.renderNode.setRotationX(0.0F);
    }

    @Override
    public final void resetRotationY() {
        this.renderNode.setRotationY(0.0F);
    }

    @Override
    public final void setScaleX(float value) {
        this.scaleX = value;
        this.renderNode.setScaleX(value);
    }

    @Override
    public final void setCameraDistance(float value) {
        this.cameraDistance = value;
        // The field keeps the value as passed, and getCameraDistance returns it, while the node
        // receives its negation.
        this.renderNode.setCameraDistance(-value);
    }

    @Override
    public final void setRotationZ(float value) {
        this.rotationZ = value;
        this.renderNode.setRotation(value);
    }

    @Override
    public final void setScaleY(float value) {
        this.scaleY = value;
        this.renderNode.setScaleY(value);
    }

    @Override
    public final void setAlpha(float value) {
        this.alpha = value;
        this.renderNode.setAlpha(value);
    }

    @Override
    public final void setTranslationX(float value) {
        this.translationX = value;
        this.renderNode.setTranslationX(value);
    }

    @Override
    public final LayerRenderEffect getRenderEffect() {
        return this.colorFilter;
    }

    @Override
    public final int getCompositingStrategy() {
        return this.blendMode;
    }

    @Override
    public final void setPosition(int left, int top, long newSize) {
        RenderNode node = this.renderNode;
        int width = (int) (newSize >> 32);
        // newSize packs width high and height low, so a 100 by 50 layer at (10, 20) gets the
        // bounds 10, 20, 110, 70.
        int height = (int) (4294967295L & newSize);
        node.setLeftTopRightBottom(left, top, left + width, top + height);
        // The bounds are set on every call. The size field changes only when the size differs, and
        // the pivot is recomputed only then and only while it follows the centre.
        if (!ProviderFactory.sameSize(this.size, newSize)) {
            if (this.usePivotCenter) {
                this.renderNode.setPivotX(width / 2.0f);
                this.renderNode.setPivotY(height / 2.0f);
            }
            this.size = newSize;
        }
    }

    @Override
    public final float getRotationY() {
        return 0.0F;
    }

    @Override
    public final float getRotationZ() {
        return this.rotationZ;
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
    public final void setAmbientShadowColor(long value) {
        // Below API 28 the call does nothing, so the field and its getter keep the earlier color.
        if (Build.VERSION.SDK_INT >= 28) {
            this.ambientShadowColor = value;
            RenderNode node = this.renderNode;
            int argb = wp.h0(value);
            ShadowColorApi28.INSTANCE.setAmbientColor(node, argb);
        }
    }

    @Override
    public final float getCameraDistance() {
        return this.cameraDistance;
    }

    @Override
    public final void setClip(boolean value) {
        this.clipEnabled = value;
        updateClip();
    }

    @Override
    public final void recordDrawing(v21 layerDensity, jn2 layoutDirection, GraphicsLayerHandle layer, LayerDrawBlock block) {
        // The recording surface covers the larger of the layer size and the outline size in each
        // dimension: a 100 by 50 size with a 120 by 40 outline records on 120 by 50.
        DisplayListCanvas displayListCanvas = this.renderNode.start(Math.max((int) (this.size >> 32), (int) (this.outlineSize >> 32)),
                Math.max((int) (this.size & 4294967295L), (int) (this.outlineSize & 4294967295L)));
        try {
            CanvasWrapper androidCanvas = this.density.canvas;
            Canvas previousNativeCanvas = androidCanvas.internalCanvas;
            // The shared canvas wrapper is redirected to the recording canvas, so the block's
            // drawing lands in the node's display list.
            androidCanvas.internalCanvas = (Canvas) (Object) displayListCanvas;
            LayerDrawScope scope = this.drawScope;
            CallListener callListener = scope.context;
            long drawSize = PkMatchmaker.toSize(this.size);
            LayerDrawParams params = ((LayerDrawScope) callListener.owner).params;
            // The draw scope's density, layout direction, canvas, size and layer are saved here
            // and restored after the block, so the scope is left as it was before this call.
            v21 previousDensity = params.density;
            jn2 previousLayoutDirection = params.layoutDirection;
            LayerCanvas previousCanvas = callListener.getCanvas();
            long previousSize = callListener.getSize();
            GraphicsLayerHandle previousLayer = (GraphicsLayerHandle) callListener.layer;
            callListener.setDensity(layerDensity);
            callListener.setLayoutDirection(layoutDirection);
            callListener.setCanvas(androidCanvas);
            callListener.setSize(drawSize);
            callListener.layer = layer;
            // save and restore bracket the block, so any transforms or clips it leaves on the
            // canvas are dropped before later drawing.
            androidCanvas.save();
            try {
                block.invoke(scope);
            } catch (Throwable e) {
                // If the block throws, the canvas and scope are restored before the throwable is
                // rethrown.
                androidCanvas.restore();
                CallListener callListener2 = scope.context;
                callListener2.setDensity(previousDensity);
                callListener2.setLayoutDirection(previousLayoutDirection);
                callListener2.setCanvas(previousCanvas);
                callListener2.setSize(previousSize);
                callListener2.layer = previousLayer;
                throw e;
            }
            androidCanvas.restore();
            callListener.setDensity(previousDensity);
            callListener.setLayoutDirection(previousLayoutDirection);
            callListener.setCanvas(previousCanvas);
            callListener.setSize(previousSize);
            callListener.layer = previousLayer;
            androidCanvas.internalCanvas = previousNativeCanvas;
        } finally {
            // Ends the recording on every path out of the try, whether it finishes normally or by
            // exception.
            this.renderNode.end(displayListCanvas);
        }
    }

    @Override
    public final void setSpotShadowColor(long value) {
        if (Build.VERSION.SDK_INT >= 28) {
            this.spotShadowColor = value;
            RenderNode node = this.renderNode;
            int argb = wp.h0(value);
            ShadowColorApi28.INSTANCE.setSpotColor(node, argb);
        }
    }

    @Override
    public final Matrix getMatrix() {
        Matrix matrix = this.matrix;
        // One Matrix is allocated lazily and overwritten by each call, so a caller that keeps the
        // returned object sees it change on the next call.
        if (matrix == null) {
            matrix = new Matrix();
            this.matrix = matrix;
        }
        this.renderNode.getMatrix(matrix);
        return matrix;
    }
}
