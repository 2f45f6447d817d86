package unnamed;

import com.belrorix.camerakit.internal.EventStream;
import com.belrorix.camerakit.internal.RxOperators;
import com.belrorix.camerakit.internal.TaskScheduler;
import com.belrorix.camerakit.internal.ValueMapper;
import com.belrorix.camerakit.internal.ValueProducer;

/**
 * Makes of a stream one that is observed on the scheduler when shouldObserve answers true at
 * subscription ({@link RxOperators#createOperator}). kind is the tag its maker passes.
 */
public final class ObserveIfTransformer implements ValueMapper {
    public final int kind;
    public final ValueProducer shouldObserve;
    public final TaskScheduler scheduler;

    public ObserveIfTransformer(int kind, ValueProducer shouldObserve, TaskScheduler scheduler) {
        this.kind = kind;
        this.shouldObserve = shouldObserve;
        this.scheduler = scheduler;
    }

    @Override
    public Object apply(Object upstream) {
        return RxOperators.createOperator(this.shouldObserve, this.scheduler, (EventStream) upstream);
    }
}
