/*
 * Keeps an identifier string in a file named app_vendor_id under a supplied directory. If the file
 * exists the identifier is read from it; otherwise one is created and saved, with both paths
 * running while holding a lock on a sibling lock file. Helpers expose the lookup as a Single
 * subscribed on the background scheduler and add metrics reporting to reactive sources.
 */
package com.belrorix.camerakit.internal;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.charset.StandardCharsets;
import java.util.Random;
import java.util.UUID;

import unnamed.OperationalMetricsSource;
import unnamed.VendorIdCallable;
import unnamed.VendorIdGenerator;

public abstract class VendorIdUtils {

    /**
     * The id provider is called only when the file does not exist yet.
     */
    public static final String loadOrCreateVendorId(ValueProvider5 directoryProvider, ValueProvider5 idProvider) throws IOException, InterruptedException {
        File file = new File((File) directoryProvider.getValue2(), "app_vendor_id");
        // The lock lives in its own file beside the id file, so the id file is only read or
        // written, never locked itself.
        File file2 = new File(file.getParentFile(), "app_vendor_id.lock");
        File parentFile = file2.getParentFile();
        if (parentFile != null) {
            parentFile.mkdirs();
        }
        RandomAccessFile random = new RandomAccessFile(file2, "rw");
        FileLock lock = null;
        try {
            FileChannel channel = random.getChannel();
            Preconditions.c(channel, "getChannel(...)");
            // The existence check, read and write all happen after FileLocks.lock returns and
            // before the lock is released in finally.
            lock = FileLocks.lock(channel);
            if (file.exists()) {
                try (FileInputStream input = new FileInputStream(file)) {
                    // The whole file is decoded as UTF-8 and returned unchanged, with no trimming.
                    return new String(StreamUtils.readAllBytes(input), StandardCharsets.UTF_8);
                }
            } else {
                String str2 = (String) idProvider.getValue2();
                try (FileOutputStream output = new FileOutputStream(file)) {
                    byte[] bytes = str2.getBytes(StandardCharsets.UTF_8);
                    Preconditions.c(bytes, "getBytes(...)");
                    output.write(bytes);
                }
                return str2;
            }
        } finally {
            // If opening the channel or locking throws, lock is still null and only the
            // RandomAccessFile is closed.
            if (lock != null) {
                lock.release();
            }
            random.close();
        }
    }

    /**
     * Builds a random UUID from two nextLong calls on the shared RandomSource.random, rendered in
     * the standard hyphenated form.
     */
    public static final String generateUuid() {
        Random random = RandomSource.random;
        return new UUID(random.nextLong(), RandomSource.random.nextLong()).toString();
    }

    public static Single createVendorIdSource(ValueProvider5 storageDirectoryProvider, SchedulersModule schedulers) {
        return buildVendorIdSource(storageDirectoryProvider, schedulers, new VendorIdGenerator(18));
    }

    /**
     * The Single does no work until it is subscribed; subscribeOn moves the wrapped callable's
     * work onto the background scheduler.
     */
    public static final Single buildVendorIdSource(ValueProvider5 storageDirectoryProvider, SchedulersModule schedulers, ValueProvider5 idProvider) {
        Preconditions.d(storageDirectoryProvider, "storageDirectoryProvider");
        Preconditions.d(idProvider, "idProvider");
        Single just = new CallableSingle(new VendorIdCallable(13, storageDirectoryProvider, idProvider));
        Scheduler scheduler = schedulers.backgroundScheduler;
        return just.subscribeOn(scheduler);
    }

    public static final ReactiveTransformer createOperationalMetricsSource(Reporter operationalMetricEventReporter, LensClock systemClock) {
        Preconditions.d(operationalMetricEventReporter, "operationalMetricEventReporter");
        Preconditions.d(systemClock, "systemClock");
        return new OperationalMetricsSource(1, operationalMetricEventReporter, systemClock);
    }

    /**
     * Maps each value through StringWrapMapper and reports successes through a MetricsReporter
     * built from the reporter and clock.
     */
    public static final CompletionListener applyMetricsReporting(Reporter reporter, LensClock clock, ReactiveSource upstream) {
        Preconditions.d(upstream, "upstream");
        ReactiveSource doOnNext = upstream.map(StringWrapMapper.INSTANCE)
                .doOnSuccess(new MetricsReporter(reporter, clock));
        // An upstream error is replaced by ReportingDefaults.INSTANCE through onErrorReturn, so
        // the returned source carries that value instead of the error.
        return doOnNext.onErrorReturn(ReportingDefaults.INSTANCE);
    }

}
