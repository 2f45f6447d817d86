package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.lenses.LensesComponent;

/**
 * For warmup, in the lens core the camera use case runs on: stores the lens's launch data, asks
 * the use case to get the lens core ready for the lens, and hands the lens to onWarmUp; the stream
 * gives the lens and completes.
 */
public final class LensLaunchSource implements ValueMapper {
    public final DefaultLensProcessor processor;
    public final LensId lensId;
    public final LensesComponent.Lens.LaunchData launchData;
    public final LensDescriptor2 lens;

    public LensLaunchSource(DefaultLensProcessor processor, LensId lensId,
            LensesComponent.Lens.LaunchData launchData, LensDescriptor2 lens) {
        this.processor = processor;
        this.lensId = lensId;
        this.launchData = launchData;
        this.lens = lens;
    }

    @Override
    public final Object apply(Object value) {
        Preconditions.checkNotNullParameter(value, "lensCore");
        return AbstractStream.fromCallable(this::warmup);
    }

    public final LensDescriptor2 warmup() {
        ((InMemoryLaunchDataStore) this.processor.launchDataStore).launchDataById.put(this.lensId.value, this.launchData);
        this.processor.cameraUseCase.lensStateConsumer().accept(new LensIdAction(this.lens.id.id));
        this.processor.onWarmUp.invoke(this.lens);
        return this.lens;
    }
}
