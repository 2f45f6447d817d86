// Stand-in for the native lens engine's Java layer (the engine is a renderer and is not rebuilt):
// the host's maker of the sounds lenses play.
package com.dalmenix.sdk.audio;

public interface AudioTrackFactory {
    AudioTrack newTrack(String trackUri);
}
