// Stand-in for WebRTC's JavaI420Buffer (org.webrtc is not served): I420 planes in heap byte buffers.
package org.webrtc;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicInteger;

public class JavaI420Buffer implements VideoFrame.I420Buffer {
    private final int width;
    private final int height;
    private final ByteBuffer dataY;
    private final ByteBuffer dataU;
    private final ByteBuffer dataV;
    private final int strideY;
    private final int strideUV;
    private final AtomicInteger refCount = new AtomicInteger(1);

    private JavaI420Buffer(int width, int height, ByteBuffer y, int strideY, ByteBuffer u, ByteBuffer v, int strideUV) {
        this.width = width;
        this.height = height;
        this.dataY = y;
        this.strideY = strideY;
        this.dataU = u;
        this.dataV = v;
        this.strideUV = strideUV;
    }

    public static JavaI420Buffer allocate(int width, int height) {
        int chromaWidth = (width + 1) / 2;
        int chromaHeight = (height + 1) / 2;
        return new JavaI420Buffer(width, height, ByteBuffer.allocate(width * height), width,
                ByteBuffer.allocate(chromaWidth * chromaHeight), ByteBuffer.allocate(chromaWidth * chromaHeight), chromaWidth);
    }

    @Override public int getWidth() { return width; }

    @Override public int getHeight() { return height; }

    @Override public ByteBuffer getDataY() { return dataY.slice(); }

    @Override public ByteBuffer getDataU() { return dataU.slice(); }

    @Override public ByteBuffer getDataV() { return dataV.slice(); }

    @Override public int getStrideY() { return strideY; }

    @Override public int getStrideU() { return strideUV; }

    @Override public int getStrideV() { return strideUV; }

    @Override
    public VideoFrame.I420Buffer toI420() {
        retain();
        return this;
    }

    @Override
    public void retain() {
        refCount.incrementAndGet();
    }

    /**
     * Unlike WebRTC's buffer, reaching a count of zero frees nothing and runs no release callback;
     * only the count changes.
     */
    @Override
    public void release() {
        refCount.decrementAndGet();
    }
}
