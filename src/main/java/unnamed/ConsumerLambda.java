package unnamed;

import com.belrorix.camerakit.internal.MessageStream;
import com.belrorix.camerakit.internal.ResultConsumer;

/** Takes a value for its owner; kind picks what it does. Kind 3 hands the value to a relay. */
public final class ConsumerLambda implements ResultConsumer {
    public final Object owner;
    public final int kind;

    public ConsumerLambda(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        if (kind == 3) {
            ((MessageStream) owner).accept(value);
            return;
        }
        throw new UnsupportedOperationException("No consumer " + kind + " for " + owner);
    }
}
