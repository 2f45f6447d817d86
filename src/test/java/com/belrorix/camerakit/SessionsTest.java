/*
 * Robolectric tests of sessions built with Sessions.newBuilder. The first attaches a solid-color
 * source paced by the Choreographer and counts the frames an output gets, both while the session
 * is open and after it is closed. The second checks that closing a session closes the frame
 * subscription of an input connected to its processor. The third registers an extension under the
 * Session.Builder identifier and checks that creating builders again and again leaves no resolvers
 * behind in the registry.
 */
package com.belrorix.camerakit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.view.Choreographer;

import com.belrorix.camerakit.extension.Extension;
import com.belrorix.camerakit.extension.RegistryImpl;

import java.io.Closeable;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A session built through the public API attaches its image processor source to the session's
 * processor, whose outputs then get the source's frames until the session is closed.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionsTest {

    /** Counts the frames the session's processor writes to it. */
    static final class CountingOutput implements ImageProcessor.Output {
        /**
         * written counts writeFrame calls and recycled counts recycle calls. When the two are
         * equal, every frame handed out was given back.
         */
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
            // Each call counts once and returns a new frame, and that frame's recycle adds to the
            // shared count.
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
    public void aBuiltSessionTakesTheFramesOfItsImageProcessorSource() throws Exception {
        // The source makes green 64 by 48 frames paced by the main thread's Choreographer, with
        // rotation 0, the front flag off and an empty capability set.
        Source<ImageProcessor> source = ImageProcessors.sourceFrom(Color.GREEN, 64, 48,
                Choreographer.getInstance(), 0, false, 60f, 45f, Collections.emptySet());
        Session session = Sessions.newBuilder(RuntimeEnvironment.getApplication())
                .imageProcessorSource(source)
                .build();
        CountingOutput output = new CountingOutput();
        session.getProcessor().connectOutput(output);

        // The source draws its frame on the main thread; the session's processor reads it from
        // the attached input and writes it to the output.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(output.written >= 1);
        assertEquals(output.written, output.recycled);

        session.close();
        // The count is taken after close, so idling again must add no frames if the session has
        // stopped writing.
        int written = output.written;
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(written, output.written);
    }

    @Test
    public void closingTheSessionEndsTheFrameSubscriptionOfAConnectedInput() throws Exception {
        Session session = Sessions.newBuilder(RuntimeEnvironment.getApplication()).build();
        AtomicBoolean subscriptionClosed = new AtomicBoolean();
        // This is a minimal 64 by 48 input whose readFrame gives null. Only subscribeTo matters
        // here, because its Closeable sets the flag when closed.
        ImageProcessor.Input input = new ImageProcessor.Input() {
            @Override
            public void attachToGlContext(int i) {
            }

            @Override
            public void detachFromGlContext() {
            }

            @Override
            public boolean getFacingFront() {
                return false;
            }

            @Override
            public int getHeight() {
                return 48;
            }

            @Override
            public int getRotationDegrees() {
                return 0;
            }

            @Override
            public int getWidth() {
                return 64;
            }

            @Override
            public Frame readFrame() {
                return null;
            }

            @Override
            public Closeable subscribeTo(com.belrorix.camerakit.common.Consumer<ImageProcessor.Input> consumer) {
                return () -> subscriptionClosed.set(true);
            }
        };
        session.getProcessor().connectInput(input);

        session.close();
        assertTrue(subscriptionClosed.get());
    }

    @Test
    public void buildersExtendedAndClosedOverAndOverLeaveNoResolversInTheExtensionRegistry() throws Exception {
        Extension.Registry registry = new Extension.Registry.Initializer().create(RuntimeEnvironment.getApplication());
        // The identifier has the form Class.toString gives for an interface: "interface " followed
        // by the class name.
        String identifier = "interface com.belrorix.camerakit.Session.Builder";
        Closeable registration = registry.register((Extension<Object>) Extension.Point::just, identifier);
        // The three builders are created and never built.
        for (int i = 0; i < 3; i++) {
            Sessions.newBuilder(RuntimeEnvironment.getApplication());
        }

        // The registrations map pairs each identifier with a triple, and the third part holds the
        // resolvers. A size of 0 means none remain.
        assertEquals(0, ((RegistryImpl) registry).getRegistrations().get(identifier).getThird().size());
        registration.close();
    }
}
