package com.belrorix.camerakit.internal;

import unnamed.ConsumerAdapter;

/**
 * Static helpers: createConsumer returns a new ConsumerAdapter built with 0, and acceptEmpty only
 * hands its argument to en2.d.
 */
public abstract class FunctionUtils {

    public static b70 createConsumer() {
        return new ConsumerAdapter(0);
    }

    public static void acceptEmpty(Object param) {
        en2.d(param, "");
    }
}
