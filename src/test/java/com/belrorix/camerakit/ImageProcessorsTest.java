/*
 * Robolectric tests of the ImageProcessors helpers. The first checks that inputFrom refuses a bad
 * size or rotation with null, and so does toBitmap on a session's processor, while valid arguments
 * give an input. The second checks that arCoreInput builds back and front inputs whose transform
 * matrix flips x only for the front one. The third checks that a video file source attached and
 * closed on its looper thread still hands its input to the processor and then closes it. Each test
 * builds its own objects, and they share no state.
 */
package com.belrorix.camerakit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraManager;
import android.os.Handler;
import android.os.HandlerThread;

import com.belrorix.camerakit.common.Consumer;
import com.belrorix.camerakit.internal.ArCoreImageInput;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowCameraManager;

/** The public image processor helpers refuse inputs of a bad size or rotation with null. */
@RunWith(RobolectricTestRunner.class)
public class ImageProcessorsTest {

    @Test
    public void inputsOfABadSizeOrRotationAreRefused() throws Exception {
        SurfaceTexture texture = new SurfaceTexture(false);
        // A zero in the second argument gives null. The next two calls try a negative height and a
        // negative rotation, with every other argument left valid.
        assertNull(ImageProcessors.inputFrom(texture, 0, 10, 0, false, 50f, 40f));
        assertNull(ImageProcessors.inputFrom(texture, 10, -1, 0, false, 50f, 40f));
        assertNull(ImageProcessors.inputFrom(texture, 10, 10, -90, false, 50f, 40f));
        Session session = Sessions.newBuilder(RuntimeEnvironment.getApplication()).build();
        // A zero-sized bitmap request gives null even with a real session's processor.
        assertNull(ImageProcessors.toBitmap(session.getProcessor(), 0, 10));
        session.close();
        // A rotation of 270 and the front-facing flag are accepted, and the height read back is
        // the third argument, 20.
        ImageProcessor.Input input = ImageProcessors.inputFrom(texture, 10, 20, 270, true, 50f, 40f);
        assertEquals(20, input.getHeight());
        assertTrue(input.getFacingFront());
    }

    @Test
    public void anArCoreInputMirrorsFrontCameraFramesAndNotBackCameraOnes() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ShadowCameraManager cameras = shadowOf((CameraManager) context.getSystemService(Context.CAMERA_SERVICE));
        // Both cameras are registered before either input is built, so the camera manager has
        // cameras to list when arCoreInput runs.
        cameras.addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        cameras.addCamera("1", ShadowCameraCharacteristics.newCameraCharacteristics());
        ArCoreImageInput back = (ArCoreImageInput) ImageProcessors.arCoreInput(context, false);
        ArCoreImageInput front = (ArCoreImageInput) ImageProcessors.arCoreInput(context, true);
        // Sensor 0: no rotation, so x keeps its sign unless the frames are mirrored.
        assertEquals(1f, ArCoreImageInput.computeTransformMatrix(back)[0], 0f);
        // The front input gives -1 where the back input gives 1, and this sign change is the
        // mirroring.
        assertEquals(-1f, ArCoreImageInput.computeTransformMatrix(front)[0], 0f);
        back.close();
        front.close();
    }

    @Test
    public void aVideoFileSourceClosedOnItsLooperBeforeItsInputIsConnectedClosesTheInputOnceConnected() throws Exception {
        // The list is copy-on-write because the processor's callbacks run on the looper thread
        // while the test thread reads the list.
        List<String> seen = new CopyOnWriteArrayList<>();
        CountDownLatch inputClosed = new CountDownLatch(1);
        ImageProcessor processor = new ImageProcessor() {
            @Override
            public Closeable connectInput(Input input) {
                seen.add("connected");
                // The returned Closeable records the close and then releases the latch that the
                // test thread waits on.
                return () -> {
                    seen.add("closed");
                    inputClosed.countDown();
                };
            }

            @Override
            public Closeable connectOutput(Output output) {
                return () -> { };
            }

            @Override
            public Closeable observeRequiredCapabilities(Consumer<Set<Input.Capability>> consumer) {
                return () -> { };
            }
        };
        Source<ImageProcessor> source = ImageProcessors.sourceFrom(RuntimeEnvironment.getApplication(), new File("clip.mp4"));
        HandlerThread looperThread = new HandlerThread("video-file-source");
        // The thread is a daemon, so a looper that never quits cannot keep the JVM alive.
        looperThread.setDaemon(true);
        looperThread.start();
        // Attached and closed on the looper thread, before the connecting task posted there can run.
        new Handler(looperThread.getLooper()).post(() -> {
            try {
                source.attach(processor).close();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
        // The test waits up to 10 seconds for the close. The list must then show exactly one
        // connect, followed by one close.
        assertTrue(inputClosed.await(10, TimeUnit.SECONDS));
        assertEquals(List.of("connected", "closed"), seen);
        looperThread.quit();
    }
}
