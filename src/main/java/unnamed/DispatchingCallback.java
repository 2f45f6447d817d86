package unnamed;

import com.belrorix.camerakit.common.Consumer;
import com.belrorix.camerakit.internal.ApiClient;
import com.belrorix.camerakit.internal.ResponseEmitter;
import com.belrorix.camerakit.internal.StyledModifierNode;
import com.belrorix.camerakit.internal.WebSocketResponse;

/**
 * A callback on two objects, picked by kind; kind 6 passes each web socket response of a lens
 * request to the request's emitter.
 */
public final class DispatchingCallback implements Consumer {
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchingCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 6:
                StyledModifierNode.emitResponse((ApiClient) first, (ResponseEmitter) second, (WebSocketResponse) value);
                return;
            default:
                throw new IllegalStateException("Unknown callback " + kind);
        }
    }
}
