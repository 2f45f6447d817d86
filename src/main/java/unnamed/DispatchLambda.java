/*
 * Single-argument function whose mode selects the behaviour. Mode 0 wraps the argument, a
 * ValueHolder, in a ComposeLambdaState carrying a freshly allocated id and both stored functions.
 * Every other mode calls first and then second with the same argument and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DispatchLambda extends Lambda implements Function1 {
    public final int mode;
    public final Function1 first;
    public final Function1 second;

    public DispatchLambda(Function1 first, Function1 second, int mode) {
        super(1);
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object one) {
        switch (this.mode) {
            case 0:
                ValueHolder value = (ValueHolder) one;
                int id;
                // The shared counter is read and incremented under SnapshotKt.lock, so concurrent
                // callers never get the same id. The post-increment hands out the value before the
                // increment.
                synchronized (SnapshotKt.lock) {
                    id = SnapshotKt.nextId++;
                }
                return new ComposeLambdaState(id, value, this.first, this.second);
            case 1:
                this.first.invoke(one);
                this.second.invoke(one);
                return Unit.INSTANCE;
            default:
                this.first.invoke(one);
                this.second.invoke(one);
                return Unit.INSTANCE;
        }
    }
}
