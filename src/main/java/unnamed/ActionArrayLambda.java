package unnamed;

import com.belrorix.camerakit.internal.Consumers;
import com.belrorix.camerakit.internal.ResultConsumer;

/** Result consumers over an array of them, by kind: 4 passes each value to every one in order. */
public final class ActionArrayLambda implements ResultConsumer {
    public final ResultConsumer[] consumers;
    public final int kind;

    public ActionArrayLambda(ResultConsumer[] consumers, int kind) {
        this.consumers = consumers;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 4:
                Consumers.acceptAll(consumers, value);
                return;
            default:
                throw new UnsupportedOperationException("ActionArrayLambda kind " + kind);
        }
    }
}
