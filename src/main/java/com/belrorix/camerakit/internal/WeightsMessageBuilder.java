/*
 * Builds a WeightsMessage, starting BaseLensComponent from the message type's default instance.
 */
package com.belrorix.camerakit.internal;

/** The builder of WeightsMessage. */
public final class WeightsMessageBuilder extends BaseLensComponent {
    public WeightsMessageBuilder() {
        super(WeightsMessage.getDefaultInstance());
    }
}
