package com.belrorix.camerakit.support.media.recording.internal;

/**
 * Passes what an audio read stream yields and how it ends on to the source's subject.
 */
public final class AudioSubjectObserver implements ItemObserver {
    public final AudioSubject subject;

    public AudioSubjectObserver(AudioSubject subject) {
        this.subject = subject;
    }

    @Override
    public void onSubscribe(Cancellable subscription) {
    }

    @Override
    public void onNext(Object item) {
        subject.onNext((AudioChunk) item);
    }

    @Override
    public void onError(Throwable error) {
        subject.onError(error);
    }

    @Override
    public void onComplete() {
        subject.onComplete();
    }
}
