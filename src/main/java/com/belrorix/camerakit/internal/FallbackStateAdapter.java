/*
 * Builds the base lens component on top of a fresh FallbackStateModule.
 */
package com.belrorix.camerakit.internal;

public final class FallbackStateAdapter extends BaseLensComponent {
    public FallbackStateAdapter() {
        super(FallbackStateModule.create());
    }
}
