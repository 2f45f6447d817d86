/*
 * Starts every SessionInfo builder from the default SessionInfo instance, through
 * BaseLensComponent.
 */
package com.belrorix.camerakit.internal;

/** The builder of SessionInfo. */
public final class SessionInfoBuilder extends BaseLensComponent {
    public SessionInfoBuilder() {
        super(SessionInfo.getDefaultInstance());
    }
}
