package unnamed;

import com.belrorix.camerakit.internal.SchedulersModule;

import kotlin.jvm.functions.Function0;

/**
 * Creates one of the schedulers or executors of a {@link SchedulersModule} on first use, selected
 * by kind in the order the module makes them: 0 user interactive, 1 cpu executor, 2 cpu, 3
 * compute, 4 single thread executor, 5 network (the background scheduler), 6 single thread, 7 ui
 * background, 8 main thread.
 */
public final class SchedulerInitializer implements Function0<Object> {
    public final SchedulersModule module;
    public final int kind;

    public SchedulerInitializer(SchedulersModule module, int kind) {
        this.module = module;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return SchedulersModule.createUserInteractiveScheduler(module);
            case 1:
                return SchedulersModule.createCpuExecutor(module);
            case 2:
                return SchedulersModule.createCpuScheduler(module);
            case 3:
                return SchedulersModule.createComputeScheduler(module);
            case 4:
                return SchedulersModule.createSingleThreadExecutor(module);
            case 5:
                return SchedulersModule.createNetworkScheduler(module);
            case 6:
                return SchedulersModule.createSingleThreadScheduler(module);
            case 7:
                return SchedulersModule.createUiBackgroundScheduler(module);
            default:
                return SchedulersModule.createMainThreadExecutor(module);
        }
    }
}
