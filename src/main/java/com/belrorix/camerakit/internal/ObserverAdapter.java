/*
 * Adapts a ReactiveSource to a value source by wrapping each observer in an ObserverBridge and
 * subscribing it to the emitter.
 */
package com.belrorix.camerakit.internal;

public final class ObserverAdapter extends AbstractValueSource {

    public final ReactiveSource emitter;

    public ObserverAdapter(ReactiveSource emitterSource) {
        this.emitter = emitterSource;
    }

    @Override
    public final void subscribeActual(ValueObserver observer) {
        this.emitter.subscribe(new ObserverBridge(observer));
    }
}
