/*
 * Starts a LegalPromptMessage builder from that message type's default instance.
 */
package com.belrorix.camerakit.internal;

/** The builder of LegalPromptMessage. */
public final class MessageMethodBuilder extends BaseLensComponent {
    public MessageMethodBuilder() {
        super(LegalPromptMessage.getDefaultInstance());
    }
}
