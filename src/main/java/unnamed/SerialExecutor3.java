/*
 * Holds a current-value reference and a lock; execute runs the block in a suspend scope through a
 * SuspendTask built from this executor.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.concurrent.atomic.AtomicReference;

public final class SerialExecutor3 {
    public final AtomicReference current = new AtomicReference(null);
    public final Lock2 lock = CollectionUtils.newLock();

    public static Object execute(SerialExecutor3 executor, Function1 block, SuspendContinuation2 continuation) {
        return SuspendHelpers.runInScope(new SuspendTask(executor, block, null, 10), continuation);
    }
}
