/*
 * Builds a video stream for a named file and passes its audio to the given callback.
 */
package com.dalmenix.sdk.media;

public interface VideoStreamFactory {

  VideoStream createVideoStream(String fileName, VideoAudioProcessCallback process);

}
