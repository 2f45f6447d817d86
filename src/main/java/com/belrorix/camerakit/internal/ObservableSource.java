package com.belrorix.camerakit.internal;

/**
 * A stream ({@link AbstractStream}) under the name its users give it.
 */
public abstract class ObservableSource extends Observable {

    /**
     * A stream that runs the action when subscribed and then completes; an exception from the
     * action goes to the observer as the error (Completable.fromAction).
     */
    public static Completable create(Runnable action) {
        java.util.Objects.requireNonNull(action, "action is null");
        return AbstractStream.a(new EmitterSource() {
            @Override
            public void subscribe(Producer emitter) {
                action.run();
                emitter.onComplete();
            }
        });
    }
}
