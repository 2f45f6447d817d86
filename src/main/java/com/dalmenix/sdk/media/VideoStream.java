/*
 * Controls playback of a stream drawn into an external texture. prepare sets looping, volume,
 * speed and start time, and the other methods pause, seek and report timing, audio format and play
 * count.
 */
package com.dalmenix.sdk.media;

public interface VideoStream extends ExternalTextureStream {

  void prepare(boolean loop, float volume, float playbackSpeed, long timeMs);

  void pause();

  void resume();

  void seekToMs(long timeMs);

  void setVolume(float scale);

  float getVolume();

  long getCurrentTimeMs();

  long durationMs();

  int getSampleRate();

  int getNumChannels();

  boolean isReady();

  int getPlayCount();
}
