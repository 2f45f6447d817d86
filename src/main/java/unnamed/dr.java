package unnamed;

import com.belrorix.camerakit.internal.ConfigMapProvider;
import com.belrorix.camerakit.internal.Producer;
import com.belrorix.camerakit.internal.RequestMessage;
import com.belrorix.camerakit.internal.CreatedStreamEmitter;
import com.belrorix.camerakit.internal.StreamOnSubscribe;

/**
 * The work of a created stream, selected by {@link #kind}: kind 14 emits the map of a configs
 * message's configs, then completes.
 */
public final class dr implements StreamOnSubscribe {
    public final Object value;
    public final int kind;

    public dr(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void a(CreatedStreamEmitter emitter) {
        Producer producer = (Producer) emitter;
        switch (kind) {
            case 14:
                producer.onNext(ConfigMapProvider.toConfigMap((RequestMessage) value));
                producer.onComplete();
                return;
            default:
                throw new UnsupportedOperationException("dr kind " + kind);
        }
    }
}
