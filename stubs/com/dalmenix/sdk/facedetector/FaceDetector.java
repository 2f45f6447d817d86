// Stand-in for the native lens engine's Java layer (the engine is a renderer and is not rebuilt):
// a face detector the host lends the engine; results are x, y, width, height per face.
package com.dalmenix.sdk.facedetector;

import java.io.Closeable;
import java.nio.ByteBuffer;

public interface FaceDetector extends Closeable {
    float[] detectFacesOnImage(int width, int height, ByteBuffer image);

    boolean isOperational();
}
