package com.belrorix.camerakit.internal;

import kotlin.jvm.functions.Function1;

/**
 * Which errors are retried: condition answers true for an error worth another attempt.
 */
public final class RetryPredicate {
    public final Function1 condition;

    public RetryPredicate(Function1 condition) {
        this.condition = condition;
    }
}
