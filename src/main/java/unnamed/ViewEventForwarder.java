package unnamed;

import com.belrorix.camerakit.common.Consumer;
import com.belrorix.camerakit.internal.SafeObserverEmitter;

/**
 * Hands each event a view reports on to the emitter of the stream that observes the view (kind
 * 0 is the only one made).
 */
public final class ViewEventForwarder implements Consumer {
    public final Object emitter;
    public final int kind;

    public ViewEventForwarder(Object emitter, int kind) {
        this.emitter = emitter;
        this.kind = kind;
    }

    @Override
    public void accept(Object event) {
        ((SafeObserverEmitter) emitter).onNext(event);
    }
}
