/*
 * Error handler that turns any non-null throwable into false for the wrapped consumer. The
 * throwable is checked for null and then discarded.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.common.Consumer;

public final class ErrorFalseConsumer implements ResultConsumer {
    public final Consumer consumer;

    public ErrorFalseConsumer(Consumer consumer) {
        this.consumer = consumer;
    }

    @Override
    public final void accept(Object throwable) {
        Throwable th = (Throwable) throwable;
        Preconditions.checkNotNullParameter(th, "it");
        this.consumer.accept(Boolean.FALSE);
    }
}
