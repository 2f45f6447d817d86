/*
 * BaseLensComponent whose starting message is the StorageStats default instance.
 */
package com.belrorix.camerakit.internal;

public final class StorageStatsComponent extends BaseLensComponent {
    public StorageStatsComponent() {
        super(StorageStats.getDefaultInstance());
    }
}
