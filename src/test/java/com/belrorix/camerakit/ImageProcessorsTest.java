package com.belrorix.camerakit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraManager;

import com.belrorix.camerakit.internal.ArCoreImageInput;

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
        assertNull(ImageProcessors.inputFrom(texture, 0, 10, 0, false, 50f, 40f));
        assertNull(ImageProcessors.inputFrom(texture, 10, -1, 0, false, 50f, 40f));
        assertNull(ImageProcessors.inputFrom(texture, 10, 10, -90, false, 50f, 40f));
        Session session = Sessions.newBuilder(RuntimeEnvironment.getApplication()).build();
        assertNull(ImageProcessors.toBitmap(session.getProcessor(), 0, 10));
        session.close();
        ImageProcessor.Input input = ImageProcessors.inputFrom(texture, 10, 20, 270, true, 50f, 40f);
        assertEquals(20, input.getHeight());
        assertTrue(input.getFacingFront());
    }

    @Test
    public void anArCoreInputMirrorsFrontCameraFramesAndNotBackCameraOnes() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ShadowCameraManager cameras = shadowOf((CameraManager) context.getSystemService(Context.CAMERA_SERVICE));
        cameras.addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        cameras.addCamera("1", ShadowCameraCharacteristics.newCameraCharacteristics());
        ArCoreImageInput back = (ArCoreImageInput) ImageProcessors.arCoreInput(context, false);
        ArCoreImageInput front = (ArCoreImageInput) ImageProcessors.arCoreInput(context, true);
        // Sensor 0: no rotation, so x keeps its sign unless the frames are mirrored.
        assertEquals(1f, ArCoreImageInput.computeTransformMatrix(back)[0], 0f);
        assertEquals(-1f, ArCoreImageInput.computeTransformMatrix(front)[0], 0f);
        back.close();
        front.close();
    }
}
