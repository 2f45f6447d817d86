package com.belrorix.camerakit.internal;

import java.io.ByteArrayOutputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The store of one event type: keeps the reported events in memory, in order, until they are
 * published; it keeps at most maxBytes of serialized events and drops the oldest past that.
 */
public final class MemoryEventStore {
    public final EventStoreConfig config;
    private final ReentrantLock lock = new ReentrantLock();
    private final ArrayDeque<Object> events = new ArrayDeque<>();
    private final ArrayDeque<Integer> sizes = new ArrayDeque<>();
    private long bytes;

    public MemoryEventStore(EventStoreConfig config) {
        this.config = config;
    }

    /** Keeps the event; past maxBytes of serialized events the oldest are dropped. */
    public void append(Object value) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        config.codec.serialize(value, out);
        int size = out.size();
        lock.lock();
        try {
            events.addLast(value);
            sizes.addLast(size);
            bytes += size;
            while (bytes > config.maxBytes && events.size() > 1) {
                events.removeFirst();
                bytes -= sizes.removeFirst();
            }
        } finally {
            lock.unlock();
        }
    }

    /** Takes up to one batch of the oldest events out of the store. */
    public List<Object> drainBatch() {
        lock.lock();
        try {
            int count = Math.min(Math.max(config.batchSize, 1), events.size());
            ArrayList<Object> batch = new ArrayList<>(count);
            for (int i = 0; i < count; i++) {
                batch.add(events.removeFirst());
                bytes -= sizes.removeFirst();
            }
            return batch;
        } finally {
            lock.unlock();
        }
    }

    public int size() {
        lock.lock();
        try {
            return events.size();
        } finally {
            lock.unlock();
        }
    }
}
