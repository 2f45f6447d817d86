/*
 * Contract for a frame renderer addressed through long native handles. It creates, checks,
 * detaches and releases handles, renders frames with capture parameters, applies a matrix or
 * transforms points, and takes callbacks and a listener.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface RenderBridge {
    void bindCallbacks(Function2 onFrame, Thunk onDestroy);

    long createNativeHandle(long handle, boolean flipMirrored);

    void destroy();

    void detachHandle(long handle);

    void flush();

    void invalidate();

    boolean isHandleValid(long handle);

    void releaseHandle(long handle);

    void renderFrame(RenderFrame frame, FrameParams captureState);

    void setListener(RenderListener listener);

    void setMatrix(float[] matrix);

    void setTargetEnabled(RenderTarget target, boolean enabled);

    void transformPoints(float[] points);
}
