/*
 * Maps a lens list to a LensStateSubscription. It takes the list's first descriptor, then
 * switch-maps each value from the camera use case's source into a LensLaunchSource. That source is
 * built from the repository, lens id, launch data and the chosen descriptor.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.lenses.LensesComponent;

import java.util.List;

public final class LensLaunchMapper implements ValueMapper {
    public final DefaultLensProcessor lensRepository;
    public final LensId launchInput;
    public final LensesComponent.Lens.LaunchData launchData;

    public LensLaunchMapper(
            DefaultLensProcessor lensRepository, LensId launchInput, LensesComponent.Lens.LaunchData launchData) {
        this.lensRepository = lensRepository;
        this.launchInput = launchInput;
        this.launchData = launchData;
    }

    @Override
    public final LensStateSubscription apply(Object o) {
        List list = (List) o;
        Preconditions.checkNotNullParameter(list, "lenses");
        LensDescriptor2 lensListItem = (LensDescriptor2) ListSorter.first(list);
        LensSurfaceManager cameraUseCase = this.lensRepository.cameraUseCase;
        Observable source = cameraUseCase.getSource();
        // getClass() here only forces a null check, so a null source fails with
        // NullPointerException before the chain is built.
        source.getClass();
        LensLaunchSource launchSource = new LensLaunchSource(
                this.lensRepository, this.launchInput, this.launchData, lensListItem
        );
        LaunchObservable observable = new ObservableFromSource(
                source
        ).switchMap(launchSource);
        return new LensStateSubscription(observable);
    }
}
