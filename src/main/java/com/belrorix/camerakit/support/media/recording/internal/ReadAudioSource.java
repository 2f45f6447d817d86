package com.belrorix.camerakit.support.media.recording.internal;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import unnamed.Thunk;

/**
 * Starts reading the source on a thread of its own and returns: the thread starts the recorder and
 * reads frame after frame until the source is stopped, then ends the observer.
 */
public final class ReadAudioSource extends Lambda implements Thunk {
    public final AudioRecorderSource source;
    public final ItemObserver observer;

    public ReadAudioSource(AudioRecorderSource source, ItemObserver observer) {
        super(0);
        this.source = source;
        this.observer = observer;
    }

    @Override
    public final Object invoke() {
        // A source already reading is left as it is.
        if (source.started.compareAndSet(false, true)) {
            Thread thread = new Thread(() -> {
                StartRecordingAction read = new StartRecordingAction(source);
                try {
                    while (source.started.get()) {
                        read.invoke();
                    }
                } catch (Throwable error) {
                    source.started.set(false);
                    observer.onError(error);
                    return;
                }
                observer.onComplete();
            }, "AudioRecorderSource");
            source.readThread = thread;
            thread.start();
        }
        return Unit.INSTANCE;
    }
}
