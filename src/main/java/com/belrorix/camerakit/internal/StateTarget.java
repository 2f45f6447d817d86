package com.belrorix.camerakit.internal;

/**
 * The call a {@link ScheduledEmission} makes with its argument on the lens thread ({@link CallArguments} under
 * the name its users give it).
 */
public interface StateTarget extends CallArguments {
}
