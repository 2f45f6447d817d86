/*
 * Shared Callback2 whose onUpdate ignores every MessageMethod it receives.
 */
package com.belrorix.camerakit.internal;

public final class NoopConsumer implements Callback2 {

    public static final NoopConsumer NOOP = new NoopConsumer();

    @Override
    public void onUpdate(MessageMethod methodName) {
    }

}
