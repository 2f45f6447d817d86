/*
 * Forwards a non-null Boolean success value to a public Consumer. A non-Boolean value fails in the
 * cast, and null fails the parameter check.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.common.Consumer;

public final class SuccessConsumerAdapter implements ResultConsumer {
    public final Consumer consumer;

    public SuccessConsumerAdapter(Consumer consumer) {
        this.consumer = consumer;
    }

    @Override
    public final void accept(Object o) {
        Boolean bool = (Boolean) o;
        Preconditions.checkNotNullParameter(bool, "success");
        this.consumer.accept(bool);
    }
}
