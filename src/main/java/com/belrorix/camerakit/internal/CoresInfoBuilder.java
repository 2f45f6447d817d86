/*
 * Builds a CoresInfo message, starting from its default instance.
 */
package com.belrorix.camerakit.internal;

/** The builder of CoresInfo. */
public final class CoresInfoBuilder extends BaseLensComponent {
    public CoresInfoBuilder() {
        super(CoresInfo.getDefaultInstance());
    }
}
