package com.belrorix.camerakit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.os.Looper;

import com.belrorix.camerakit.common.Consumer;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The public image processor helpers: a colour source hands its input to an attached processor
 * (as a session's processor gets it) until the attachment is closed, and inputs of a bad size or
 * rotation are refused with null.
 */
@RunWith(RobolectricTestRunner.class)
public class ImageProcessorsTest {

    /** Records what a source connects, as the session's processor would take it. */
    static final class RecordingProcessor implements ImageProcessor {
        final List<Input> inputs = new ArrayList<>();
        final List<Set<? extends Input.Option>> options = new ArrayList<>();
        int closed;

        @Override
        public Closeable connectInput(Input input) {
            return connectInput(input, Collections.emptySet());
        }

        @Override
        public Closeable connectInput(Input input, Set<? extends Input.Option> set) {
            inputs.add(input);
            options.add(set);
            return () -> closed++;
        }

        @Override
        public Closeable connectOutput(Output output) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Closeable observeRequiredCapabilities(Consumer<Set<Input.Capability>> consumer) {
            throw new UnsupportedOperationException();
        }
    }

    @Test
    public void colourSourceConnectsItsInputUntilClosed() throws Exception {
        Set<ImageProcessor.Input.Option> mirror = Collections.singleton(ImageProcessor.Input.Option.MirrorFramesHorizontally.INSTANCE);
        Source<ImageProcessor> source = ImageProcessors.sourceFrom(Color.GREEN, 64, 48,
                android.view.Choreographer.getInstance(), 90, false, 60f, 45f, mirror);
        RecordingProcessor processor = new RecordingProcessor();

        Closeable attachment = source.attach(processor);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, processor.inputs.size());
        ImageProcessor.Input input = processor.inputs.get(0);
        assertEquals(64, input.getWidth());
        assertEquals(48, input.getHeight());
        assertEquals(90, input.getRotationDegrees());
        assertEquals(mirror, processor.options.get(0));
        ImageProcessor.Input.Frame frame = input.readFrame();
        assertEquals(60f, frame.getHorizontalFieldOfView(), 0f);
        assertEquals(45f, frame.getVerticalFieldOfView(), 0f);

        attachment.close();
        attachment.close();
        assertEquals(1, processor.closed);
    }

    @Test
    public void inputsOfABadSizeOrRotationAreRefused() {
        SurfaceTexture texture = new SurfaceTexture(false);
        assertNull(ImageProcessors.inputFrom(texture, 0, 10, 0, false, 50f, 40f));
        assertNull(ImageProcessors.inputFrom(texture, 10, -1, 0, false, 50f, 40f));
        assertNull(ImageProcessors.inputFrom(texture, 10, 10, -90, false, 50f, 40f));
        assertNull(ImageProcessors.toBitmap(new RecordingProcessor(), 0, 10));
        ImageProcessor.Input input = ImageProcessors.inputFrom(texture, 10, 20, 270, true, 50f, 40f);
        assertEquals(20, input.getHeight());
        assertTrue(input.getFacingFront());
    }
}
