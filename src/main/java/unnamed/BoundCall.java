package unnamed;

import com.belrorix.camerakit.internal.DeviceClassConsumer;
import com.belrorix.camerakit.internal.v52;
import com.dalmenix.sdk.DeviceClass;
import com.dalmenix.sdk.LSCoreManagerWrapper;

/**
 * A call on the lens core manager bound to its argument; the variant selects the call.
 * Variant 10 sets the device class held as the argument.
 */
public final class BoundCall implements v52, com.belrorix.camerakit.internal.ResultCallback3 {
    public final Object argument;
    public final int variant;

    public BoundCall(Object argument, int variant) {
        this.argument = argument;
        this.variant = variant;
    }

    @Override
    public final Object a(Object manager) {
        switch (variant) {
            case 9:
                return invoke(manager);
            case 10:
                return DeviceClassConsumer.applyDeviceClass((DeviceClass) argument, (LSCoreManagerWrapper) manager);
            default:
                throw new UnsupportedOperationException("BoundCall variant " + variant);
        }
    }

    /** Variant 9 wraps a queue's codec so the bytes it reads are counted into the AtomicLong argument. */
    @Override
    public final Object invoke(Object converter) {
        switch (variant) {
            case 9:
                return com.belrorix.camerakit.internal.ObjectQueueLeaser.wrapConverter((java.util.concurrent.atomic.AtomicLong) argument,
                        (com.belrorix.camerakit.internal.Codec2) converter);
            default:
                return a(converter);
        }
    }
}
