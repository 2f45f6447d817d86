package unnamed;

import com.belrorix.camerakit.internal.DisposableSchedulersProvider;

import kotlin.jvm.functions.Function0;

/**
 * Creates one of the executors of a {@link DisposableSchedulersProvider} on first use, selected by
 * kind in the order the provider holds them: 0 user interactive (the idle pool), 1 cpu, 2 single
 * thread, 3 io, 4 network, 5 ui background.
 */
public final class ExecutorInitializer implements Function0<Object> {
    public final DisposableSchedulersProvider provider;
    public final int kind;

    public ExecutorInitializer(DisposableSchedulersProvider provider, int kind) {
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return DisposableSchedulersProvider.createIdleExecutor(provider);
            case 1:
                return DisposableSchedulersProvider.createCpuExecutor(provider);
            case 2:
                return DisposableSchedulersProvider.createSingleThreadExecutor(provider);
            case 3:
                return DisposableSchedulersProvider.createIoExecutor(provider);
            case 4:
                return DisposableSchedulersProvider.createNetworkExecutor(provider);
            default:
                return DisposableSchedulersProvider.createUiBackgroundExecutor(provider);
        }
    }
}
