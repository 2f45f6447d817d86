package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.lenses.LensesComponent;

import java.util.List;

/**
 * For apply: takes the first of the lenses the repository found for the id and applies it in the
 * first lens core the lens core stream gives ({@link LensLaunchConsumer} hands the lens to onApply,
 * stores its launch data and sends it to the camera use case), then gives true.
 */
public final class LensApplyMapper implements ValueMapper {
    public final DefaultLensProcessor processor;
    public final LensId lensId;
    public final LensesComponent.Lens.LaunchData launchData;
    public final boolean reset;

    public LensApplyMapper(DefaultLensProcessor processor, LensId lensId,
            LensesComponent.Lens.LaunchData launchData, boolean reset) {
        this.processor = processor;
        this.lensId = lensId;
        this.launchData = launchData;
        this.reset = reset;
    }

    @Override
    public final Object apply(Object o) {
        List list = (List) o;
        Preconditions.checkNotNullParameter(list, "lenses");
        LensDescriptor2 lens = (LensDescriptor2) ListSorter.first(list);
        return this.processor.lensCore
                .take(1L)
                .doOnNext(new LensLaunchConsumer(this.processor, this.lensId, lens, this.launchData, this.reset))
                .map(new ValueMapper() {
                    @Override
                    public Object apply(Object lensCore) {
                        return Boolean.TRUE;
                    }
                });
    }
}
