package com.belrorix.camerakit.internal;

/**
 * The work a created stream runs for each observer: it feeds the emitter.
 * As a {@link Publisher}, {@link EmissionSource} or {@link EmitterSource} (the names other callers
 * give it) subscribe reaches the same work.
 */
public interface StreamOnSubscribe extends EmissionSource, EmitterSource {
    /** May throw; subscribe passes what it throws to the emitter as the stream's error. */
    void a(CreatedStreamEmitter emitter) throws Exception;

    @Override
    default void subscribe(Producer emitter) {
        try {
            a(emitter);
        } catch (Exception e) {
            emitter.tryOnError(e);
        }
    }
    @Override
    default void subscribe(CreatedStreamEmitter emitter) {
        if (emitter instanceof Producer) {
            subscribe((Producer) emitter);
            return;
        }
        try {
            a(emitter);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
