// Stand-in for the native lens engine's Java layer (the engine is a renderer and is not rebuilt):
// the host's maker of video writers.
package com.dalmenix.sdk.media;

public interface VideoWriterFactory {
    VideoWriter createVideoWriter(String fileName, int width, int height);
}
