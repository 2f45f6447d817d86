package com.belrorix.camerakit.internal;

/**
 * One event store of an aggregator: its name, how its events are serialized, where a batch of
 * them is published, how many a batch holds and how many bytes the store keeps at most.
 */
public final class EventStoreConfig {
    public final String name;
    public final Codec codec;
    public final BatchLoader publisher;
    public final int batchSize;
    public final long maxBytes;

    public EventStoreConfig(String name, Codec codec, BatchLoader publisher, int batchSize, long maxBytes) {
        this.name = name;
        this.codec = codec;
        this.publisher = publisher;
        this.batchSize = batchSize;
        this.maxBytes = maxBytes;
    }
}
