/*
 * Lens component built over DefaultRequest's default instance; it takes no arguments.
 */
package com.belrorix.camerakit.internal;

public final class DefaultRequestInit extends BaseLensComponent {
    public DefaultRequestInit() {
        super(DefaultRequest.getDefaultInstance());
    }
}
