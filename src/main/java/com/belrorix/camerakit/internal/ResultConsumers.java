package com.belrorix.camerakit.internal;

import kotlin.jvm.functions.Function1;

/**
 * Consumers built over other consumers.
 */
public abstract class ResultConsumers {
    /**
     * A consumer that hands each value first to also and then to consumer, so whatever also feeds
     * (a component's scope) sees an input before the consumer acts on it.
     */
    public static final ResultConsumer acceptAll(ResultConsumer consumer, Function1 also) {
        java.util.Objects.requireNonNull(consumer, "consumer");
        java.util.Objects.requireNonNull(also, "also");
        return value -> {
            also.invoke(value);
            consumer.accept(value);
        };
    }
}
