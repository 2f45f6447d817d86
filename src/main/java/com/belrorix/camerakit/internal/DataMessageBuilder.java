/*
 * Builds a DataMessage message, starting from its default instance.
 */
package com.belrorix.camerakit.internal;

/** The builder of DataMessage. */
public final class DataMessageBuilder extends BaseLensComponent {
    public DataMessageBuilder() {
        super(DataMessage.getDefaultInstance());
    }
}
