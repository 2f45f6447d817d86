/*
 * Starts from a mutable copy of BatteryState's default instance, which the base constructor makes.
 */
package com.belrorix.camerakit.internal;

/** The builder of BatteryState. */
public final class BatteryStateBuilder extends BaseLensComponent {
    public BatteryStateBuilder() {
        super(BatteryState.getDefaultInstance());
    }
}
