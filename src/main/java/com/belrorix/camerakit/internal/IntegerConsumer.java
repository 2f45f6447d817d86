/*
 * Stores each accepted number in the target holder as an Integer after narrowing it to int, so 3.9
 * becomes 3.
 */
package com.belrorix.camerakit.internal;

public final class IntegerConsumer implements ResultConsumer {
    public final IntHolder target;

    public IntegerConsumer(IntHolder intHolder) {
        this.target = intHolder;
    }

    @Override
    public final void accept(Object obj) {
        this.target.value = Integer.valueOf(((Number) obj).intValue());
    }
}
