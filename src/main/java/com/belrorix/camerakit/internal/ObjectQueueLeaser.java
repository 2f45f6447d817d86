/*
 * Grants exclusive leases on an object queue by holding a file lock on the given file while the
 * queue is open. acquire opens the file, takes the lock and obtains the queue from the provider.
 * It returns a CloseableResource whose releaser later closes the queue, releases the lock and
 * closes the file, at most once. One AtomicLong goes both to the provider, through a bound call,
 * and to the returned resource. Elapsed milliseconds are logged when the lease is acquired and
 * when it is released.
 */
package com.belrorix.camerakit.internal;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import unnamed.BoundCall;
import unnamed.LeaseReleaser;

public final class ObjectQueueLeaser {
    public final String name;
    public final File file;
    public final ResultCallback3 objectQueueProvider;

    public ObjectQueueLeaser(String name, File file, ResultCallback3 objectQueueProvider) {
        en2.d(objectQueueProvider, "objectQueueProvider");
        this.name = name;
        this.file = file;
        this.objectQueueProvider = objectQueueProvider;
    }

    public CloseableResource acquire(Request request) throws IOException, InterruptedException {
        // Logs name the request by its first key, or by its string form when it has no keys.
        String keyString = !request.keys.isEmpty() ? (String) request.keys.get(0) : request.toString();
        long startTimeNano = System.nanoTime();
        Logger3.LOG.info("ObjectQueueLeaser", new StringBuilder("Acquiring [").append(name).append("] queue lease for [").append(keyString).append(']').toString());
        // Mode "rw" creates the file if it does not exist.
        RandomAccessFile randomAccessFile = new RandomAccessFile(file, "rw");
        FileChannel channel = randomAccessFile.getChannel();
        en2.c(channel, "getChannel(...)");
        FileLock fileLock = null;
        AtomicLong atomicLong = new AtomicLong();
        ObjectQueue objectQueue;
        try {
            fileLock = FileChannelLocks.acquire(channel);
            // Marks the IOException the provider may throw undeclared, which the catch below rethrows.
            if (false) {
                throw (IOException) null;
            }
            objectQueue = (ObjectQueue) objectQueueProvider.provide(new BoundCall(atomicLong, 9));
            // Any failure between taking the lock and this iterator call lands in the catch below.
            objectQueue.iterator();
        } catch (Throwable e2) {
            // The lock, if taken, and the file are released before rethrowing, so a failed acquire
            // holds nothing.
            if (fileLock != null) {
                fileLock.release();
            }
            randomAccessFile.close();
            throw e2;
        }
        long endTimeNano = System.nanoTime();
        Logger3.LOG.info("ObjectQueueLeaser", com.belrorix.camerakit.internal.StringBuilderUtils.appendNumber((endTimeNano - startTimeNano) / 1000000L, "",
                new StringBuilder("Acquired [").append(name).append("] queue lease for [").append(keyString).append("")));
        // Starts false; release flips it once, so repeated closes do nothing.
        AtomicBoolean atomicBoolean = new AtomicBoolean();
        return new CloseableResource(objectQueue, atomicLong, new LeaseReleaser(atomicBoolean, objectQueue, fileLock, randomAccessFile, endTimeNano, this, request));
    }

    public static final void release(AtomicBoolean released, ObjectQueue objectQueue, FileLock fileLock, RandomAccessFile randomAccessFile, long acquiredTimeNano, ObjectQueueLeaser leaser, Request request) throws IOException {
        // compareAndSet lets only the first caller close anything; later calls return at once
        // without logging.
        if (released.compareAndSet(false, true)) {
            try {
                try {
                    objectQueue.close();
                } finally {
                    fileLock.release();
                    randomAccessFile.close();
                }
            } catch (Throwable th) {
                throw th;
            }
        } else {
            return;
        }
        String keyString2 = !request.keys.isEmpty() ? (String) request.keys.get(0) : request.toString();
        long releaseTimeNano = System.nanoTime();
        // Time is measured from the end of acquire; 2,500,000,000 ns later logs 2500.
        Logger3.LOG.info("ObjectQueueLeaser", com.belrorix.camerakit.internal.StringBuilderUtils.appendNumber((releaseTimeNano - acquiredTimeNano) / 1000000L, "",
                new StringBuilder("Released [").append(leaser.name).append("] queue lease for [").append(keyString2).append("] after [")));
    }

    /**
     * Pairs the converter with the lease's AtomicLong in a TrackingCodec.
     */
    public static final Codec2 wrapConverter(AtomicLong atomicLong, Codec2 converter) {
        en2.d(converter, "converter");
        return new TrackingCodec(atomicLong, converter);
    }
}
