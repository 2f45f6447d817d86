/*
 * Builds the base lens component on top of a fresh LensStateModule.
 */
package com.belrorix.camerakit.internal;

public final class DefaultStateAdapter extends BaseLensComponent {
    public DefaultStateAdapter() {
        super(LensStateModule.create());
    }
}
