/*
 * Builds NetworkConnectivityState messages, starting from the default instance handed to the base
 * component.
 */
package com.belrorix.camerakit.internal;

/** The builder of NetworkConnectivityState. */
public final class NetworkConnectivityBuilder extends BaseLensComponent {
    public NetworkConnectivityBuilder() {
        super(NetworkConnectivityState.getDefaultInstance());
    }
}
