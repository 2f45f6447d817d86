package com.belrorix.camerakit.internal;

/**
 * A stream ({@link AbstractStream}) under the name its users give a stream moved onto a scheduler.
 */
public abstract class ScheduledSource extends FilterSubscribeOperator {
}
