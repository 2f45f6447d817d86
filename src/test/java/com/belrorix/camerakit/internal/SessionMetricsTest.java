package com.belrorix.camerakit.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.belrorix.camerakit.metrics.ExtensionOperationalMetricBinaryEventSource;
import com.belrorix.camerakit.metrics.OperationalMetricBinaryEventSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.Unit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The session's metrics kept in memory: reporters write events into their type's store on the
 * aggregator's scheduler, a publication sends them through the store's publisher chain (stale
 * ones dropped, one batch at a time), and a tagging reporter also hands them serialized to the
 * extensions' event source.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionMetricsTest {
    private final DisposableSchedulersProvider executors = new DisposableSchedulersProvider(
            (tag, message) -> Unit.INSTANCE,
            (name, priority) -> new PriorityThreadFactory((String) name, (Integer) priority));
    private final SchedulersModule schedulers = new SchedulersModule(new Request("metrics-test"), executors);

    @After
    public void tearDown() {
        DisposableSchedulersProvider.shutdownExecutors(executors);
    }

    private static void await(er3 task) throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        AtomicReference<Object> failure = new AtomicReference<>();
        task.subscribe(value -> { }, error -> { failure.set(error); done.countDown(); }, done::countDown);
        assertTrue("task did not end", done.await(5, TimeUnit.SECONDS));
        if (failure.get() != null) {
            throw new AssertionError(failure.get());
        }
    }

    @Test
    public void reportedEventsAreStoredThenPublishedInBatchesWithoutStaleOnes() throws Exception {
        List<List<Object>> published = Collections.synchronizedList(new ArrayList<>());
        BatchLoader remote = events -> {
            List<Object> batch = new ArrayList<>();
            events.forEach(batch::add);
            published.add(batch);
            return ReactiveSource.just(batch);
        };
        ArrayList<Object> chain = new ArrayList<>();
        chain.add(new SizeLimitedPublisher(1L, TimeUnit.HOURS));
        chain.add(remote);
        Map<Object, Object> configs = new LinkedHashMap<>();
        configs.put(DiagnosticsRecord.class, new EventStoreConfig("diagnostics", DiagnosticsRecordCodec.INSTANCE, new TransformChain(chain), 2, Long.MAX_VALUE));
        Map stores = (Map) new MemoryStoreMapProvider(InstanceSupplier.of(configs)).get();

        CompositeDisposable pending = new CompositeDisposable();
        ScopeState reportedTypes = new ScopeState();
        List<Object> types = Collections.synchronizedList(new ArrayList<>());
        reportedTypes.subscribe(types::add);
        EventQueueReporter reporter = new EventQueueReporter(schedulers.singleScheduler, pending, stores, DiagnosticsRecord.class, new Request("report"), reportedTypes);

        long now = System.currentTimeMillis();
        DiagnosticsRecord first = new DiagnosticsRecord("GetLensGroup", "OK in 12ms", now);
        DiagnosticsRecord stale = new DiagnosticsRecord("GetLensGroup", "OK in 15ms", now - TimeUnit.HOURS.toMillis(2));
        DiagnosticsRecord third = new DiagnosticsRecord("GetLensGroup", "UNAVAILABLE in 3ms", now);
        reporter.report(first);
        reporter.report(stale);
        reporter.report(third);
        long deadline = System.currentTimeMillis() + 5000;
        while ((pending.size() > 0 || types.size() < 3) && System.currentTimeMillis() < deadline) {
            Thread.sleep(5);
        }
        assertEquals(3, ((MemoryEventStore) stores.get(DiagnosticsRecord.class)).size());
        assertEquals(List.of(DiagnosticsRecord.class, DiagnosticsRecord.class, DiagnosticsRecord.class), types);

        await(new EventStores(stores, schedulers).publish(null, true));

        // Batches of two, in report order; the two-hour-old record never leaves.
        assertEquals(List.of(List.of(first), List.of(third)), published);
        assertEquals(0, ((MemoryEventStore) stores.get(DiagnosticsRecord.class)).size());
    }

    @Test
    public void aStoreKeepsAtMostItsBytesDroppingTheOldest() throws Exception {
        MemoryEventStore store = new MemoryEventStore(new EventStoreConfig("extension-business", ExtensionBusinessMetricCodec.INSTANCE, events -> ReactiveSource.just(events), 10, 40));
        for (int i = 0; i < 3; i++) {
            // 8 bytes of timestamp, 4 of length, 8 of data: 20 bytes each.
            store.append(new ExtensionBusinessMetric(new byte[] {(byte) i, 0, 0, 0, 0, 0, 0, 0}, i));
        }
        List<Object> kept = store.drainBatch();
        assertEquals(2, kept.size());
        assertEquals(1L, ((ExtensionBusinessMetric) kept.get(0)).timestamp);
        assertEquals(2L, ((ExtensionBusinessMetric) kept.get(1)).timestamp);
    }

    @Test
    public void aTaggingReporterReportsAndHandsTheSerializedMetricToExtensions() {
        List<Object> reported = new ArrayList<>();
        List<byte[]> observed = new ArrayList<>();
        OperationalMetricBinaryEventSource source = new OperationalMetricBinaryEventSource();
        source.observe(observed::add);
        TagReporter reporter = new TagReporter(source, OperationalMetricCodec.INSTANCE, reported::add);

        CustomDimensionsBuilder latency = new HistogramMetric("session_build_latency", 1000L, 42L).withDimension("start_type", "cold");
        reporter.report(latency);

        assertEquals(List.of(latency), reported);
        assertEquals(1, observed.size());
        assertEquals(latency, OperationalMetricCodec.INSTANCE.deserialize(observed.get(0)));
    }

    @Test
    public void anExtensionReportsItsOperationalMetricsUnderThePrefixItClaimedOnce() {
        List<Object> reported = new ArrayList<>();
        ExtensionMetricSourceFactory factory = new ExtensionMetricSourceFactory(reported::add);
        ExtensionOperationalMetricBinaryEventSource source = factory.createFor("lens_fx");
        source.report(new byte[] {1, 2, 3});

        assertEquals(List.of(new ExtensionOperationalMetric("lens_fx", new byte[] {1, 2, 3})), reported);
        assertThrows(IllegalStateException.class, () -> factory.createFor("lens_fx"));
        assertThrows(IllegalArgumentException.class, () -> factory.createFor("lens.fx"));
        assertThrows(IllegalArgumentException.class, () -> factory.createFor("  "));
    }
}
