package com.belrorix.camerakit.internal;

/**
 * The selector-debounce observer ({@link DebounceObserver}) under the name its users give it.
 */
public final class MappedObserver extends DebounceObserver {
    public MappedObserver(Subscriber5 downstream, ValueMapper selector) {
        super(downstream, selector);
    }
}
