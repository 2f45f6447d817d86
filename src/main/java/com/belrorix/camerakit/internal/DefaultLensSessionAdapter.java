/*
 * Lens component whose base is built from ConnectedLensesEvent2's default instance.
 */
package com.belrorix.camerakit.internal;

public final class DefaultLensSessionAdapter extends BaseLensComponent {
    public DefaultLensSessionAdapter() {
        super(ConnectedLensesEvent2.getDefaultInstance());
    }
}
