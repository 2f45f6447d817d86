package unnamed;

import com.belrorix.camerakit.common.Consumer;
import com.belrorix.camerakit.internal.Consumers;

/** Consumers over an array of consumers, by kind: 1 passes each value to every one in order. */
public final class ConsumerArrayLambda implements Consumer<Object> {
    public final Consumer[] consumers;
    public final int kind;

    public ConsumerArrayLambda(Consumer[] consumers, int kind) {
        this.consumers = consumers;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 1:
                Consumers.acceptEach(consumers, value);
                return;
            default:
                throw new UnsupportedOperationException("ConsumerArrayLambda kind " + kind);
        }
    }
}
