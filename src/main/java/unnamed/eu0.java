package unnamed;

import com.belrorix.camerakit.internal.ConfigMapProvider;
import com.belrorix.camerakit.internal.Producer;
import com.belrorix.camerakit.internal.RequestMessage;
import com.belrorix.camerakit.internal.SpinData;
import com.belrorix.camerakit.internal.CreatedStreamEmitter;
import com.belrorix.camerakit.internal.StreamOnSubscribe;

/**
 * The work of a created stream that only completes, selected by {@link #kind}: kind 17 saves a
 * configs message to the config cache, then completes.
 */
public final class eu0 implements StreamOnSubscribe {
    public final int kind;
    public final Object first;
    public final Object second;

    public eu0(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void a(CreatedStreamEmitter emitter) {
        Producer producer = (Producer) emitter;
        switch (kind) {
            case 17:
                ConfigMapProvider.saveConfig((SpinData) first, (RequestMessage) second);
                producer.onComplete();
                return;
            default:
                throw new UnsupportedOperationException("eu0 kind " + kind);
        }
    }
}
