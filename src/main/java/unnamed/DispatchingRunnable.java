package unnamed;

import com.belrorix.camerakit.internal.DisposableSchedulersProvider;

/**
 * A task that calls its target's work, selected by kind: kind 18 shuts down the executors of a
 * {@link DisposableSchedulersProvider}.
 */
public final class DispatchingRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public DispatchingRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 18) {
            DisposableSchedulersProvider.shutdownExecutors((DisposableSchedulersProvider) target);
        }
    }
}
