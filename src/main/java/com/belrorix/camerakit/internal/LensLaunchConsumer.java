/*
 * Runs when a lens context arrives for a launched lens. It passes the request to the processor's
 * onApply and records this launch data under the lens id in the processor's launch data store. It
 * then pushes a lens state for the request id whose flag is true when the stored data changed or
 * forceNotify is set.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.lenses.LensesComponent;

public final class LensLaunchConsumer implements ResultConsumer {

    public final DefaultLensProcessor processor;

    public final LensDescriptor2 request;

    public final LensId lensId;

    public final LensesComponent.Lens.LaunchData launchData;

    public final boolean forceNotify;

    public LensLaunchConsumer(DefaultLensProcessor defaultLensProcessor, LensId lensId2, LensDescriptor2 lensDescriptor2, LensesComponent.Lens.LaunchData launchData2, boolean forceNotify) {
        this.processor = defaultLensProcessor;
        this.request = lensDescriptor2;
        this.lensId = lensId2;
        this.launchData = launchData2;
        this.forceNotify = forceNotify;
    }

    @Override
    public final void accept(Object obj) {
        NullChecks.checkParameter((LensContext2) obj, "it");
        this.processor.onApply.accept(this.request);
        LaunchDataStore store = this.processor.launchDataStore;
        // the previous launch data for this lens is replaced; unchanged data needs no update unless forced
        boolean unchanged = NullChecks.areEqual((LensesComponent.Lens.LaunchData) ((InMemoryLaunchDataStore) store).launchDataById.put(this.lensId.value, this.launchData), this.launchData);
        // Example: new or different data gives true, while the same data again gives false unless
        // forceNotify is set.
        this.processor.cameraUseCase.lensStateConsumer().accept(new WithLensState(this.request.id, !unchanged || this.forceNotify, "DefaultLensProcessor", 12));
    }
}
