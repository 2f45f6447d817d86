/*
 * Checks mergeWith and scan on streams made by AbstractStream.create. A Source records the
 * Producer of each subscription, so the test pushes values, completion and errors by hand and
 * every check runs on the test thread. A merge passes values from both sources in arrival order,
 * completes only once both have completed, and fails as soon as either fails. scan emits its seed
 * first and then each folded state.
 */
package com.belrorix.camerakit.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/**
 * The merge and scan operators the camera kit's frame and preview streams are built with
 * (FirstFrameReadyMapper's mergeWith, PreviewPipeline's scan), through AbstractStream.
 */
public class MergeScanTest {
    /** A stream whose emitters the test drives, one per subscription. */
    private static final class Source {
        /**
         * Holds one Producer per subscription, in subscription order, so get(0) belongs to the
         * test's only subscription.
         */
        final List<Producer> emitters = new ArrayList<>();
        final Completable stream = AbstractStream.create(new EmitterSource() {
            @Override
            public void subscribe(Producer emitter) {
                emitters.add(emitter);
            }
        });
    }

    @Test
    public void mergeInterleavesValuesAndCompletesOnlyAfterEverySourceHas() {
        Source ticks = new Source();
        Source frames = new Source();
        List<Object> values = new ArrayList<>();
        List<String> ends = new ArrayList<>();
        ticks.stream.mergeWith(frames.stream).subscribe(values::add, error -> ends.add("error"), () -> ends.add("done"));

        ticks.emitters.get(0).onNext("tick-1");
        frames.emitters.get(0).onNext("frame-1");
        ticks.emitters.get(0).onComplete();
        // A value after the ticks source has completed is dropped, and that completion alone does
        // not complete the merge.
        ticks.emitters.get(0).onNext("late");
        assertTrue(ends.isEmpty());
        frames.emitters.get(0).onNext("frame-2");
        frames.emitters.get(0).onComplete();

        assertEquals(List.of("tick-1", "frame-1", "frame-2"), values);
        assertEquals(List.of("done"), ends);
    }

    @Test
    public void anErrorInOneMergedSourceEndsTheMergeAndDisposesTheOther() {
        Source ticks = new Source();
        Source frames = new Source();
        List<Object> values = new ArrayList<>();
        List<Object> errors = new ArrayList<>();
        ticks.stream.mergeWith(frames.stream).subscribe(values::add, errors::add);

        IllegalStateException failure = new IllegalStateException("camera closed");
        frames.emitters.get(0).onError(failure);
        ticks.emitters.get(0).onNext("tick-after-error");

        assertEquals(List.of(failure), errors);
        assertTrue(values.isEmpty());
        // The failing frames source ends the merge. The ticks producer is disposed, so its later
        // value is never delivered.
        assertTrue(ticks.emitters.get(0).isDisposed());
    }

    @Test
    public void scanStartsFromTheSeedAndFoldsEachValueIntoTheLastState() {
        Source sizes = new Source();
        List<Object> states = new ArrayList<>();
        sizes.stream.scan(0, new ValueMapper() {
            @Override
            public Object apply(Object pair) {
                // The mapper gets a two-element array of the last state and the new value. The
                // seed 0 is emitted first, then 0 + 2 = 2 and 2 + 5 = 7.
                Object[] stateAndValue = (Object[]) pair;
                return (Integer) stateAndValue[0] + (Integer) stateAndValue[1];
            }
        }).subscribe(states::add);

        sizes.emitters.get(0).onNext(2);
        sizes.emitters.get(0).onNext(5);

        assertEquals(List.of(0, 2, 7), states);
    }
}
