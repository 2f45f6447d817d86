/*
 * A builder that starts from the default LensGroupMessage, as returned by e().
 */
package com.belrorix.camerakit.internal;

/** The builder of LensGroupMessage. */
public final class LensGroupMessageBuilder extends BaseLensComponent {
    public LensGroupMessageBuilder() {
        super(LensGroupMessage.e());
    }
}
