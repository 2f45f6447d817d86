/*
 * Component built only by passing a freshly created DefaultSchedulerConfig to the
 * BaseLensComponent constructor.
 */
package com.belrorix.camerakit.internal;

public final class DefaultScheduler extends BaseLensComponent {
    public DefaultScheduler() {
        super(DefaultSchedulerConfig.create());
    }
}
