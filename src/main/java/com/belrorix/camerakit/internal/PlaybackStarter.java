package com.belrorix.camerakit.internal;

/**
 * Marks the owner's source as started and starts it with its stored arguments.
 */
public final class PlaybackStarter implements Runnable {
  public final PlaybackOwner owner;

  public PlaybackStarter(PlaybackOwner owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    ObservableSource2 source = owner.source;
    source.started = true;
    source.startHandler.start(
        source.startArguments.first,
        source.startArguments.second,
        source.startArguments.third
    );
  }
}
