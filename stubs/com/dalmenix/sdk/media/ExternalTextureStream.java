// Stand-in for the native lens engine's Java layer (the engine is a renderer and is not rebuilt):
// a stream of frames the engine draws from an external texture.
package com.dalmenix.sdk.media;

public interface ExternalTextureStream {
}
