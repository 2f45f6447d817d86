// Stand-in for the native lens engine's Java layer (the engine is a renderer and is not rebuilt):
// the host's maker of frame-by-frame video decoders.
package com.dalmenix.sdk.media;

public interface SequentialVideoStreamFactory {
    SequentialVideoStream createVideoStream(String fileName);
}
