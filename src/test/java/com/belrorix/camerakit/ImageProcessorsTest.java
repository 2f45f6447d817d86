package com.belrorix.camerakit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.SurfaceTexture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
}
