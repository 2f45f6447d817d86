package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.lenses.LensesComponent;

/**
 * The lenses component's preferences over its store; what it starts hangs off disposables, which
 * the component's close disposes.
 */
public final class LensPreferencesImpl implements LensesComponent.Preferences {
    public final PreferencesStore store;
    public final DisposableGroup disposables;

    public LensPreferencesImpl(PreferencesStore store, DisposableGroup disposables) {
        Preconditions.checkNotNullParameter(store, "store");
        Preconditions.checkNotNullParameter(disposables, "disposables");
        this.store = store;
        this.disposables = disposables;
    }
}
