package com.belrorix.camerakit.internal;

/**
 * A listener registered on an update source ({@link unnamed.UpdateSource}) that passes each update
 * on to the emitter of the stream that registered it.
 */
public final class EmitterListener {
    public final Producer emitter;

    public EmitterListener(Producer emitter) {
        this.emitter = emitter;
    }

    /** Called by the source with each update. */
    public void onUpdate(Object update) {
        emitter.onNext(update);
    }
}
