/*
 * Starts a PointMessage builder from the message's default instance, handed to BaseLensComponent.
 */
package com.belrorix.camerakit.internal;

/** The builder of PointMessage. */
public final class PointMessageBuilder extends BaseLensComponent {
    public PointMessageBuilder() {
        super(PointMessage.getDefaultInstance());
    }
}
