package com.belrorix.camerakit.internal;

/**
 * A subject that holds the latest state of a scope (window position, download priority, screen
 * zones) and passes each new state to its observers.
 */
public class ScopeState extends ValueSubject {
    public final void consume(Object value) {
        onNext(value);
    }

    /** Passes value to the observers, like consume (EventAggregator.handleEvent). */
    public final void accept(Object value) {
        onNext(value);
    }

    public final void update(Object value) {
        onNext(value);
    }

    /** The states the predicate accepts (filter). */
    public final Completable select(Predicate2 predicate) {
        return filter(predicate);
    }
}
