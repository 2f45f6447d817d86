package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Disposes every completion handler AwaitAll registered, when its waiter is cancelled or when all
 * deferreds finished before the handlers were in place.
 */
public final class DisposeHandlersOnCancel implements Function1<Throwable, Unit> {
    private final AwaitAllNode[] nodes;

    public DisposeHandlersOnCancel(AwaitAllNode[] nodes) {
        this.nodes = nodes;
    }

    public final void disposeAll() {
        for (AwaitAllNode node : nodes) {
            node.handle.dispose();
        }
    }

    @Override
    public Unit invoke(Throwable cause) {
        disposeAll();
        return Unit.INSTANCE;
    }

    @Override
    public String toString() {
        return "DisposeHandlersOnCancel[" + nodes + "]";
    }
}
