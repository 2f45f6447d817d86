/*
 * Maps a first-frame-ready event to a lookup of the event's lens id in the processor's main lens
 * repository, with the result transformed by FirstFrameLensMapper. The cast means any other event
 * type throws a ClassCastException.
 */
package com.belrorix.camerakit.internal;

public final class FirstFrameReadyMapper2 implements ValueMapper {

    public final DefaultLensProcessor lensProcessor;

    public FirstFrameReadyMapper2(DefaultLensProcessor lensProcessor) {
        this.lensProcessor = lensProcessor;
    }

    @Override
    public final Object apply(Object o) {
        LensEvent firstFrameReady = (FirstFrameReadyEvent) o;
        Preconditions.checkNotNullParameter(firstFrameReady, "firstFrameReady");
        return LensLookup.find(lensProcessor.mainLensRepository, firstFrameReady.lensId)
            .transform(FirstFrameLensMapper.INSTANCE);
    }
}
