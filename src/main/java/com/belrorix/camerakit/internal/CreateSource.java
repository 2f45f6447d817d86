package com.belrorix.camerakit.internal;

/**
 * The single-value source whose work the given source starts for each observer, feeding it
 * through an {@link Emitter}.
 */
public final class CreateSource extends ReactiveSource {
    public final Subscriber3 source;

    public CreateSource(Subscriber3 source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(Subscriber2 observer) {
        Emitter emitter = new Emitter(observer);
        observer.onSubscribe(emitter);
        try {
            this.source.subscribe(emitter);
        } catch (Throwable error) {
            ErrorHandler.throwIfFatal(error);
            emitter.onError(error);
        }
    }
}
