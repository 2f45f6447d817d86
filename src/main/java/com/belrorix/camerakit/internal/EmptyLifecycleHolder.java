/*
 * Shared singleton AbstractLifecycleHolder subclass that adds no state or behaviour.
 */
package com.belrorix.camerakit.internal;

public final class EmptyLifecycleHolder extends AbstractLifecycleHolder {

    public static final EmptyLifecycleHolder INSTANCE = new EmptyLifecycleHolder();

}
