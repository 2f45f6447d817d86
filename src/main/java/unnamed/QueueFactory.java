package unnamed;

import com.belrorix.camerakit.internal.CallsiteQueues;

import kotlin.jvm.functions.Function0;

/** Makes the per-thread callsite deque of {@link CallsiteQueues}, selected by kind (2 or 3). */
public final class QueueFactory implements Function0<Object> {
    public final int kind;

    public QueueFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return kind == 2 ? CallsiteQueues.newQueue() : CallsiteQueues.newDeque();
    }
}
