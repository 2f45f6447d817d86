package com.belrorix.camerakit.support.media.recording.internal;

/**
 * A task whose action runs once after it ended either way or was cancelled.
 */
public final class FinallyTask extends Task {
    public final Task source;
    public final Action onFinally;

    public FinallyTask(Task source, Action onFinally) {
        this.source = source;
        this.onFinally = onFinally;
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        source.subscribe(new CompletionOnceObserver(observer, onFinally));
    }
}
