package com.belrorix.camerakit.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;

import com.belrorix.camerakit.ImageProcessor;
import com.belrorix.camerakit.ImageProcessors;
import com.belrorix.camerakit.Source;
import com.belrorix.camerakit.UserProcessor;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.LazyKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The processor a built session hands to its sources: it takes the inputs an image processor
 * source connects, reads their frames and passes each to the connected outputs; the session
 * service attaches the other configured sources while observed.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionProcessorTest {

    static final class CountingOutput implements ImageProcessor.Output {
        int written;
        int recycled;

        @Override
        public Purpose getPurpose() {
            return Purpose.PREVIEW;
        }

        @Override
        public int getRotationDegrees() {
            return 0;
        }

        @Override
        public Frame writeFrame() {
            written++;
            return new Frame() {
                @Override
                public long getTimestamp() {
                    return 0L;
                }

                @Override
                public void recycle() {
                    recycled++;
                }
            };
        }
    }

    @Test
    public void takesTheFramesOfAnImageProcessorSource() throws Exception {
        SessionProcessor processor = new SessionProcessor();
        Source<ImageProcessor> source = ImageProcessors.sourceFrom(Color.GREEN, 64, 48,
                android.view.Choreographer.getInstance(), 0, false, 60f, 45f, Collections.emptySet());
        CountingOutput output = new CountingOutput();
        processor.connectOutput(output);

        Closeable attachment = source.attach(processor);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, processor.connectedInputs().size());
        ImageProcessor.Input input = processor.connectedInputs().get(0);
        assertEquals(64, input.getWidth());
        assertEquals(48, input.getHeight());

        // The source drew its frame: the input signalled it, and the processor read it and wrote
        // it to the output on its own.
        long frames = processor.framesProcessed.get();
        assertTrue(frames >= 1);
        assertEquals(frames, output.written);
        assertEquals(frames, output.recycled);

        attachment.close();
        assertTrue(processor.connectedInputs().isEmpty());
    }

    @Test
    public void theSessionServiceAttachesTheOtherSourcesWhileObserved() {
        SessionProcessor processor = new SessionProcessor();
        List<Object> attached = new ArrayList<>();
        int[] closed = {0};
        SessionOptions options = new SessionOptions();
        options.userProcessorSource = (Source<UserProcessor>) p -> {
            attached.add(p);
            return () -> closed[0]++;
        };
        DefaultSessionService service = new DefaultSessionService(new AtomicReference<>(options), LazyKt.lazyOf(processor));

        AtomicDisposableObserver observer = new AtomicDisposableObserver();
        service.observe().a(observer);
        assertEquals(1, attached.size());
        assertSame(processor, attached.get(0));

        observer.dispose();
        assertEquals(1, closed[0]);
    }
}
