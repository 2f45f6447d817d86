/*
 * Keeps a fixed int and, on each accept, sets that same value into the observer's target.
 */
package com.belrorix.camerakit.internal;

public final class IntValueSetter implements ResourceConsumer {
    public final int value;

    public IntValueSetter(int value) {
        this.value = value;
    }

    @Override
    public final void accept(Observer2 observer2) {
        observer2.target.set(this.value);
    }
}
