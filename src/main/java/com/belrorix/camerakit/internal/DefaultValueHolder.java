/*
 * Offers one shared instance, VALUE, whose value field the constructor always sets to 1.
 */
package com.belrorix.camerakit.internal;

public final class DefaultValueHolder extends ValueHolderBase {
    public static final DefaultValueHolder VALUE = new DefaultValueHolder();

    public final int value;

    public DefaultValueHolder() {
        this.value = 1;
    }
}
