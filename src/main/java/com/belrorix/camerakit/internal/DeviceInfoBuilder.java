/*
 * Every build starts from DeviceInfo's default instance, which is passed to the base class.
 */
package com.belrorix.camerakit.internal;

/** The builder of DeviceInfo. */
public final class DeviceInfoBuilder extends BaseLensComponent {
    public DeviceInfoBuilder() {
        super(DeviceInfo.getDefaultInstance());
    }
}
