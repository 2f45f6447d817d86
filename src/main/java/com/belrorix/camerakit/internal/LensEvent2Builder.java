/*
 * A builder that starts from the default LensEvent2 message.
 */
package com.belrorix.camerakit.internal;

/** The builder of LensEvent2. */
public final class LensEvent2Builder extends BaseLensComponent {
    public LensEvent2Builder() {
        super(LensEvent2.getDefaultInstance());
    }
}
