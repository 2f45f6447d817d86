/*
 * AudioFrameSink implementation that declares no members of its own.
 */
package com.belrorix.camerakit.support.media.recording.internal;

public final class DefaultAudioFrameSink implements AudioFrameSink {
}
