package unnamed;

import java.io.Closeable;

/**
 * A Closeable over a subscription; kind selects what close does with target. Kind 0: disposes the
 * rotation subscription of DeviceMotionTrackerProvider.subscribeToRotation.
 */
public final class SubscriptionCloseable implements Closeable {
    public final Object target;
    public final int kind;

    public SubscriptionCloseable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void close() {
        switch (kind) {
            case 0:
                com.belrorix.camerakit.internal.DeviceMotionTrackerProvider.disposeSubscription((com.belrorix.camerakit.internal.StreamSubscription) target);
                break;
            default:
                throw new UnsupportedOperationException("SubscriptionCloseable kind " + kind);
        }
    }
}
