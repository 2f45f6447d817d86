package com.dalmenix.sdk.media;

/**
 * Creates writers and streams for audio/video files.
 */
public interface VideoCodecFactory {

  /**
   * Creates a writer for the file with the given name and frame size.
   */
  VideoWriter createVideoWriter(String fileName, int width, int height);

  /**
   * Creates a decoder which iterates the file frame by frame.
   */
  SequentialVideoStream createSequentialVideoStream(String fileName);

  /**
   * Creates a video stream for the file, passing its audio to the given callback.
   */
  VideoStream createVideoStream(String fileName, VideoAudioProcessCallback process);

}
