/*
 * Turns the library's conditional observe-on operator into a stream source. The predicate,
 * scheduler and upstream are fixed at construction and handed over on every subscription.
 */
package unnamed;

import com.belrorix.camerakit.internal.EventStream;
import com.belrorix.camerakit.internal.RxOperators;
import com.belrorix.camerakit.internal.StreamObserver;
import com.belrorix.camerakit.internal.StreamSource;
import com.belrorix.camerakit.internal.Subscriber5;
import com.belrorix.camerakit.internal.TaskScheduler;
import com.belrorix.camerakit.internal.ValueProducer;

/**
 * Subscribes each observer to the upstream, observed on the scheduler when shouldObserve answers
 * true at that moment ({@link RxOperators#subscribeIf}).
 */
public final class ObserveIfSource extends StreamSource {
    public final ValueProducer shouldObserve;
    public final TaskScheduler observeOn;
    public final EventStream upstream;

    public ObserveIfSource(ValueProducer shouldObserve, TaskScheduler observeOn, EventStream upstream) {
        this.shouldObserve = shouldObserve;
        this.observeOn = observeOn;
        this.upstream = upstream;
    }

    @Override
    public void subscribeActual(Subscriber5 observer) {
        // An observer that is not already a StreamObserver is wrapped, so subscribeIf always gets
        // that type; an existing one passes through as it is.
        StreamObserver target = observer instanceof StreamObserver ? (StreamObserver) observer : new StreamObserver(observer);
        // Each subscription runs this call anew, so subscribers at different moments may see
        // different answers from shouldObserve.
        RxOperators.subscribeIf(this.shouldObserve, this.upstream, this.observeOn, target);
    }
}
