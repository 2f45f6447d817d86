/*
 * A Consumer that ignores every value, null included, it is handed.
 */
package com.belrorix.camerakit.support.media.recording.internal;

public final class EmptyConsumer implements Consumer {
    @Override
    public void accept(Object value) {
    }
}
