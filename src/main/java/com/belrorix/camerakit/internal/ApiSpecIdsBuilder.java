/*
 * Builds an ApiSpecIdsMessage, starting from that message's default instance as its base.
 */
package com.belrorix.camerakit.internal;

/** The builder of ApiSpecIdsMessage. */
public final class ApiSpecIdsBuilder extends BaseLensComponent {
    public ApiSpecIdsBuilder() {
        super(ApiSpecIdsMessage.getDefaultInstance());
    }
}
