package unnamed;

import com.belrorix.camerakit.internal.SpinData;
import com.belrorix.camerakit.internal.ValueProvider5;

import java.util.concurrent.Callable;

/** A call made when its source is subscribed to; kind 2 makes the config request over the provided channel. */
public final class CameraKitCallable implements Callable {
    public final Object target;
    public final int kind;

    public CameraKitCallable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object call() {
        switch (kind) {
            case 2:
                return SpinData.createImageAsset((ValueProvider5) target);
            default:
                throw new UnsupportedOperationException("CameraKitCallable kind " + kind);
        }
    }
}
