package unnamed;

import com.belrorix.camerakit.internal.DeviceClassConsumer;
import com.belrorix.camerakit.internal.v52;
import com.dalmenix.sdk.DeviceClass;
import com.dalmenix.sdk.LSCoreManagerWrapper;

/**
 * A call on the lens core manager bound to its argument; the variant selects the call.
 * Variant 10 sets the device class held as the argument.
 */
public final class BoundCall implements v52 {
    public final Object argument;
    public final int variant;

    public BoundCall(Object argument, int variant) {
        this.argument = argument;
        this.variant = variant;
    }

    @Override
    public final Object a(Object manager) {
        switch (variant) {
            case 10:
                return DeviceClassConsumer.applyDeviceClass((DeviceClass) argument, (LSCoreManagerWrapper) manager);
            default:
                throw new UnsupportedOperationException("BoundCall variant " + variant);
        }
    }
}
