/*
 * Consumer that, when applied, sets the value fixed at construction on the observer's target.
 */
package com.belrorix.camerakit.internal;

public final class IntValueAction implements ResourceConsumer {
    public final int value;

    public IntValueAction(int value) {
        this.value = value;
    }

    @Override
    public final void applyTo(Observer2 observer2) {
        observer2.target.setValue(this.value);
    }
}
