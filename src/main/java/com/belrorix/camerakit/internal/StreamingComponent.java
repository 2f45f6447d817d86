package com.belrorix.camerakit.internal;

/**
 * A component the lens processor waits on before it streams (DefaultLensesComponent's
 * "DelayUntilStreamingComponents"); declares no members.
 */
public interface StreamingComponent {
}
