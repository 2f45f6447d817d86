/*
 * Contract for a graphics layer with getters and setters for rotation, scale, alpha, camera
 * distance, pivot, top-left and ambient shadow color. It also has writes for outline, clip, blend
 * mode, render effect, position and size. A draw entry point and hooks for recording, discard and
 * release complete it. Translation, elevation, compositing strategy and the matrix can only be
 * read here. Every method except isVisible is abstract.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import android.graphics.Matrix;
import android.graphics.Outline;

public interface GraphicsLayerApi {

    /**
     * As an interface field this is implicitly public static final, one object shared by every
     * implementation.
     */
    TextStyleDefaults DEFAULT_ANIMATION_SPEC = TextStyleDefaults.DEFAULT;

    default boolean isVisible() {
        return true;
    }

    int getAmbientShadowColor();

    float getRotationX();

    void setRotationX(float f);

    void setOutline(Outline outline, long size);

    void setDrawScope(LayerDrawScope drawScope);

    void setPivotOffset(long pivotOffset);

    float getRotationY();

    float getRotationZ();

    float getCameraDistance();

    void setBlendMode(int i);

    float getScaleX();

    float getScaleY();

    float getAlpha();

    void setAlpha(float f);

    void setRenderEffect(LayerRenderEffect renderEffect);

    void discard();

    void onRecord();

    void onRelease();

    void setRotationY(float f);

    void setRotationZ(float f);

    void setCameraDistance(float f);

    void setScaleX(float f);

    void setScaleY(float f);

    void setAmbientShadowColor(float f);

    LayerRenderEffect getRenderEffect();

    int getCompositingStrategy();

    void setPosition(int left, int top, long size);

    float getTranslationX();

    float getTranslationY();

    long getPivotOffset();

    long getTopLeft();

    void setTopLeft(long j);

    float getElevation();

    void setClip(boolean z);

    void draw(Density density, LayoutDirection layoutDirection, GraphicsLayerHandle layer, DrawBlock block);

    void setSize(long size);

    Matrix getMatrix();
}
