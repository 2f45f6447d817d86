/*
 * Starts from ConnectedLensesEvent's default instance, handed to the BaseLensComponent
 * constructor.
 */
package com.belrorix.camerakit.internal;

/** The builder of ConnectedLensesEvent. */
public final class ConnectedLensesEventBuilder extends BaseLensComponent {
    public ConnectedLensesEventBuilder() {
        super(ConnectedLensesEvent.defaultInstance());
    }
}
