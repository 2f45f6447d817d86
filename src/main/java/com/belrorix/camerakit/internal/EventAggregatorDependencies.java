package com.belrorix.camerakit.internal;

/**
 * What an event aggregator is built from: the session graph that owns it (its schedulers).
 * The session graph is one; the aggregator reads it as the graph.
 */
public interface EventAggregatorDependencies extends GraphHolder {
}
