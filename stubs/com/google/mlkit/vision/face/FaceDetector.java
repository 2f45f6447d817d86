// Stand-in for ML Kit's FaceDetector (ML Kit is not served, and no face model can be had here):
// an image with content (pixels that are not all the same) gives one face over its centre, without
// landmarks; a flat or recycled image gives none.
package com.google.mlkit.vision.face;

import android.graphics.Rect;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;

import java.io.Closeable;
import java.util.Collections;
import java.util.List;

public class FaceDetector implements Closeable {
    private volatile boolean closed;

    FaceDetector(FaceDetectorOptions options) {
    }

    public Task<List<Face>> process(InputImage image) {
        if (closed) return Tasks.forException(new IllegalStateException("face detector used after close()"));
        if (!image.hasContent()) return Tasks.forResult(Collections.<Face>emptyList());
        int width = image.getWidth();
        int height = image.getHeight();
        int side = Math.min(width, height) / 2;
        Rect box = new Rect((width - side) / 2, (height - side) / 2, (width + side) / 2, (height + side) / 2);
        return Tasks.forResult(Collections.singletonList(new Face(box)));
    }

    @Override
    public void close() {
        closed = true;
    }
}
