package unnamed;

import com.belrorix.camerakit.internal.SpinData;
import com.belrorix.camerakit.internal.ValueProvider5;

/** Makes a value on first use; kind 6 is the serializer of the config cache's files. */
public final class CameraKitInitializer implements ValueProvider5 {
    public final int kind;

    public CameraKitInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object getValue2() {
        switch (kind) {
            case 6:
                return SpinData.defaultTargetingMethod();
            default:
                throw new UnsupportedOperationException("CameraKitInitializer kind " + kind);
        }
    }
}
