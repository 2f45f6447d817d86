package unnamed;

import com.belrorix.camerakit.MediaProcessor;
import com.belrorix.camerakit.common.Consumer;
import com.belrorix.camerakit.internal.MediaUtils;
import com.belrorix.camerakit.internal.Producer;

/**
 * One consumer for several owners; kind decides what first and second are. Kind 4 takes the
 * media an input returns for the given requirements and emits it after checking it.
 */
public final class IndexedConsumer implements Consumer {
    public final int kind;
    public final Object first;
    public final Object second;

    public IndexedConsumer(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 4:
                MediaUtils.emitResult((MediaProcessor.Input.Requirements) first, (Producer) second,
                        (MediaProcessor.Input.Result) value);
                break;
            default:
                throw new UnsupportedOperationException("IndexedConsumer kind " + kind + " takes no value");
        }
    }
}
