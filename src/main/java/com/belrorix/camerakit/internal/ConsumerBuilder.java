/*
 * Gathers what a ConsumerImpl needs: a session provider, processor factory and consumer fixed at
 * construction, plus an input stream that setInput can swap before building. Each build call
 * creates a new ConsumerImpl.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.common.Consumer;

public final class ConsumerBuilder implements Builder {
    public final CarouselWidgetAttacher processorFactory;
    public final Consumer consumer;
    public AbstractStream optionalInput;
    public final AtomicDisposable3 sessionProvider;

    public ConsumerBuilder(AtomicDisposable3 sessionProvider, CarouselWidgetAttacher processorFactory, Consumer consumer) {
        this.sessionProvider = sessionProvider;
        this.processorFactory = processorFactory;
        this.consumer = consumer;
        // optionalInput holds gt3.a until setInput replaces it.
        this.optionalInput = gt3.a;
    }

    @Override
    public final BuilderStep setInput(AbstractStream input) {
        optionalInput = input;
        return this;
    }

    @Override
    public final Object build() {
        // The builder itself is passed along, so the new ConsumerImpl can read optionalInput
        // through this reference.
        return new ConsumerImpl(sessionProvider, this, processorFactory, consumer);
    }
}
