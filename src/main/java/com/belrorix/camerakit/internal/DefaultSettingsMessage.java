/*
 * Lens component built around the shared RecordBatch default instance, with no behavior of its
 * own.
 */
package com.belrorix.camerakit.internal;

public final class DefaultSettingsMessage extends BaseLensComponent {
    public DefaultSettingsMessage() {
        super(RecordBatch.getDefaultInstance());
    }
}
