/*
 * A builder that starts from the default LensInteractionEvent message instance.
 */
package com.belrorix.camerakit.internal;

/** The builder of LensInteractionEvent. */
public final class LensInteractionEventBuilder extends BaseLensComponent {
    public LensInteractionEventBuilder() {
        super(LensInteractionEvent.getDefaultInstance());
    }
}
