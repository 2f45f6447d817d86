// Stand-in for the native lens engine's Java layer (the engine is a renderer and is not rebuilt):
// what a lens hears about a track it opened.
package com.dalmenix.sdk.audio;

public interface AudioTrackStateCallback {
}
