/*
 * Checks that ExtensionMetricSourceFactory gives each extension one source, which reports bytes
 * tagged with the claimed prefix. The factory refuses a second claim of a prefix and an ill-formed
 * prefix. It also checks that ObjectQueueLeaser releases its lock file when opening its queue
 * fails.
 */
package com.belrorix.camerakit.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;

import com.belrorix.camerakit.metrics.ExtensionOperationalMetricBinaryEventSource;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The session's metrics for extensions: each extension claims its prefix once, and a prefix must be a plain name. */
@RunWith(RobolectricTestRunner.class)
public class SessionMetricsTest {

    @Test
    public void anExtensionReportsItsOperationalMetricsUnderThePrefixItClaimedOnce() {
        List<Object> reported = new ArrayList<>();
        ExtensionMetricSourceFactory factory = new ExtensionMetricSourceFactory(reported::add);
        ExtensionOperationalMetricBinaryEventSource source = factory.createFor("lens_fx");
        source.report(new byte[] {1, 2, 3});

        // The expected entry holds a new array, so this check relies on ExtensionOperationalMetric
        // comparing byte arrays by content.
        assertEquals(List.of(new ExtensionOperationalMetric("lens_fx", new byte[] {1, 2, 3})), reported);
        assertThrows(IllegalStateException.class, () -> factory.createFor("lens_fx"));
        assertThrows(IllegalArgumentException.class, () -> factory.createFor("lens.fx"));
        assertThrows(IllegalArgumentException.class, () -> factory.createFor("  "));
    }

    @Test
    public void aQueueLeaseWhoseQueueFailsToOpenLeavesItsLockFileClosedAndUnlocked() throws Exception {
        File lockFile = File.createTempFile("metrics-queue", ".lock");
        ObjectQueueLeaser leaser = new ObjectQueueLeaser("metrics", lockFile, call -> {
            throw new IllegalStateException("queue file unreadable");
        });
        assertThrows(IllegalStateException.class, () -> leaser.acquire(new Request("report")));

        try (RandomAccessFile again = new RandomAccessFile(lockFile, "rw")) {
            // Within one JVM, tryLock throws OverlappingFileLockException while another channel
            // still holds the lock. A non-null lock here therefore shows the failed acquire
            // released it, and the try block then closes the channel and its lock.
            assertNotNull(again.getChannel().tryLock());
        }
    }
}
