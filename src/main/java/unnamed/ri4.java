/*
 * Turns a waiting step into a completion signal for a subscriber, with the behavior chosen by
 * kind.
 */
package unnamed;

import com.belrorix.camerakit.internal.EmitterSource;
import com.belrorix.camerakit.internal.EventAggregator2;
import com.belrorix.camerakit.internal.Producer;

/** Emitter sources of the event aggregator, by kind: 23 waits until its pending reports are written. */
public final class ri4 implements EmitterSource {
    public final Object target;
    public final int kind;

    public ri4(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void subscribe(Producer emitter) {
        switch (kind) {
            case 23:
                // The wait blocks the subscribing thread, and onComplete follows only after it
                // returns; an unknown kind throws without ever completing the emitter.
                EventAggregator2.awaitReporting((EventAggregator2) target);
                emitter.onComplete();
                return;
            default:
                throw new UnsupportedOperationException("ri4 kind " + kind);
        }
    }
}
