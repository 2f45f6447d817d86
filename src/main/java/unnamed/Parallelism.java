package unnamed;

import com.belrorix.camerakit.internal.DelegatingScheduler;
import com.belrorix.camerakit.internal.Flowable;

import kotlin.jvm.functions.Function1;

/**
 * A one-argument function over a captured parallelism; kind picks the body. Kind 1: the
 * DelegatingScheduler's combine, which merges the workers' streams running at most parallelism
 * of their actions at once (DelegatingScheduler.createConcurrentWorker).
 */
public final class Parallelism implements Function1 {
    public final int parallelism;
    public final int kind;

    public Parallelism(int parallelism, int kind) {
        this.parallelism = parallelism;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (this.kind) {
            case 1:
                return DelegatingScheduler.createConcurrentWorker(this.parallelism, (Flowable) value);
            default:
                throw new UnsupportedOperationException("Parallelism kind " + this.kind);
        }
    }
}
