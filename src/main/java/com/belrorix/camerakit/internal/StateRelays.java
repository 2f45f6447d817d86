package com.belrorix.camerakit.internal;

/**
 * Makes {@link StateRelay}s: of(initialState).build() is a relay that holds initialState.
 */
public final class StateRelays {
    private StateRelays() {
    }

    public static StateRelay of(Object initialState) {
        Preconditions.checkNotNull(initialState, "initialState is null");
        return new StateRelay(initialState);
    }
}
