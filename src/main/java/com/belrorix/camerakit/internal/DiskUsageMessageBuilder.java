/*
 * Every build starts from DiskUsageMessage's default instance, which is passed to the base class.
 */
package com.belrorix.camerakit.internal;

/** The builder of DiskUsageMessage. */
public final class DiskUsageMessageBuilder extends BaseLensComponent {
    public DiskUsageMessageBuilder() {
        super(DiskUsageMessage.getDefaultInstance());
    }
}
