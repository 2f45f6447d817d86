package com.belrorix.camerakit.internal;

/**
 * Drops each action that the test (previous, next) says repeats the one before it, as a stream
 * operator for {@link AbstractStream#compose}.
 */
public final class ActionTransformer implements Producer2 {
    public final PromptCallback isRepeat;

    public ActionTransformer(PromptCallback isRepeat) {
        this.isRepeat = isRepeat;
    }

    @Override
    public SubscriptionConsumer apply(Completable upstream) {
        return upstream.distinctUntilChanged((previous, value) -> ((Boolean) isRepeat.invoke(previous, value)).booleanValue());
    }
}
