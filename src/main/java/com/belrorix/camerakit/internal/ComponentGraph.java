package com.belrorix.camerakit.internal;

/**
 * The service graph as the providers built from it hold it: they read the graph's inputs (its
 * context, for one) from it when asked.
 */
public interface ComponentGraph {
}
