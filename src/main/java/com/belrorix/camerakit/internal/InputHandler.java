package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.AudioProcessor;

import java.io.Closeable;

/**
 * The audio processor a {@link LensAudioProcessor} attaches to its source (and gives its direct
 * inputs to): each connected input feeds its frames to the lens core processor the owner holds
 * at the time, switching when the owner binds another. Closing what connectInput returns ends the
 * feed.
 */
public final class InputHandler implements AudioProcessor {
    public final LensAudioProcessor owner;

    public InputHandler(LensAudioProcessor owner) {
        this.owner = owner;
    }

    @Override
    public Closeable connectInput(AudioProcessor.Input input) {
        Preconditions.checkNotNull(input, "input");
        EventStream processors = owner.processorState.filter(new Predicate2() {
            @Override
            public boolean test(Object state) {
                return ((OptionalValue) state).isPresent();
            }
        }).map(new ValueMapper() {
            @Override
            public Object apply(Object state) {
                return ((OptionalValue) state).get();
            }
        });
        CompletionSource frames = new AudioInputMapper(input).transform(processors);
        AtomicDisposableObserver observer = new AtomicDisposableObserver();
        frames.subscribe(observer);
        return observer::dispose;
    }
}
