package unnamed;

import com.belrorix.camerakit.internal.VideoFrameRenderer;

import java.util.concurrent.Callable;

/**
 * The field of view a video input reports with each frame: the fixed value the renderer was made
 * with, boxed by the renderer's helper of its kind (2 horizontal, 3 vertical).
 */
public final class FloatProvider implements Callable {
    public final float value;
    public final int kind;

    public FloatProvider(float value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 2:
                return VideoFrameRenderer.boxFirst(this.value);
            case 3:
                return VideoFrameRenderer.boxSecond(this.value);
            default:
                throw new IllegalStateException("FloatProvider: no kind " + this.kind);
        }
    }
}
