/*
 * A Closeable that ends a SurfaceTextureInput's frame subscription when it is closed.
 */
package unnamed;

import com.belrorix.camerakit.internal.SurfaceTextureInput;

import java.io.Closeable;

/** A closeable chosen by kind; 5 ends a SurfaceTextureInput's frame subscription. */
public final class FrameSubscriptionCloser implements Closeable {
    public final Object target;
    public final int kind;

    public FrameSubscriptionCloser(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void close() {
        // The kind field is not checked here. target must be a SurfaceTextureInput, or the cast
        // throws.
        SurfaceTextureInput.unsubscribe((SurfaceTextureInput) target);
    }
}
