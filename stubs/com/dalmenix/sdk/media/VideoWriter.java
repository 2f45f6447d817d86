// Stand-in for the native lens engine's Java layer (the engine is a renderer and is not rebuilt):
// a video file a lens writes.
package com.dalmenix.sdk.media;

public interface VideoWriter {
}
