package com.belrorix.camerakit.internal;

/**
 * A stream of a state: accept sets the state, and each observer gets the current state as it
 * subscribes, then every later one. Made by {@link StateRelays#of}, holding its starting state once
 * built.
 */
public final class StateRelay extends ValueSubject {
    public StateRelay(Object initialState) {
        super(initialState);
    }

    /** Holds the starting state; returns this relay. */
    public StateRelay build() {
        prepare();
        return this;
    }

    public void accept(Object state) {
        Preconditions.checkNotNull(state, "state is null");
        onNext(state);
    }
}
