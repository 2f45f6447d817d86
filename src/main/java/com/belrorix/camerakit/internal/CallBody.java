package com.belrorix.camerakit.internal;

/**
 * The call a {@link EmitTask} makes with its argument on the lens thread ({@link CallArguments} under
 * the name its users give it).
 */
public interface CallBody extends CallArguments {
}
