/*
 * BaseLensComponent built around SchedulerMessage's default instance.
 */
package com.belrorix.camerakit.internal;

public final class SchedulerHolder extends BaseLensComponent {
    public SchedulerHolder() {
        super(SchedulerMessage.getDefaultInstance());
    }
}
