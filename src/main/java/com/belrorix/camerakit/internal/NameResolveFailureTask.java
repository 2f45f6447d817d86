/*
 * Reports a failed name resolution for the channel held by the launcher. It logs a warning, clears
 * the config selector while it still holds its initial value, moves the channel into the error
 * state once, and forwards the status to the load balancer only if the launcher's helper is still
 * the channel's current one.
 */
package com.belrorix.camerakit.internal;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class NameResolveFailureTask implements Runnable {
  public final ActivityResultLauncher resolution;
  public final SchedulerConstants name;

  public NameResolveFailureTask(ActivityResultLauncher resolution, SchedulerConstants name) {
    this.resolution = resolution;
    this.name = name;
  }

  @Override
  public final void run() {
    Logger logger = ChannelImpl.LOGGER;
    Level level = Level.WARNING;
    Object[] objArr = new Object[2];
    ChannelImpl channel = this.resolution.channel;
    objArr[0] = channel.logId;
    objArr[1] = this.name;
    logger.log(level, "[{0}] Failed to resolve name. status={1}", objArr);
    ConfigSelectorHolder configSelector = channel.configSelector;
    // This is a reference comparison with the initial selector, and a selector that has already
    // been replaced is left as it is.
    if (configSelector.reference.get() == ChannelImpl.INITIAL_SELECTOR) {
      configSelector.set(null);
    }
    ChannelImpl currentChannel = this.resolution.channel;
    ResolutionState currentState = currentChannel.resolutionState;
    ResolutionState errorState = ResolutionState.ERROR;
    // Guarding on the current state keeps the channel logger from repeating the warning on each
    // later failure.
    if (currentState != errorState) {
      currentChannel.channelLogger.log(LogLevel.WARNING, "Failed to resolve name: {0}", this.name);
      this.resolution.channel.resolutionState = errorState;
    }

    // Only the helper that is still current gets the error.
    LbHelper helper = this.resolution.helper;
    if (helper != this.resolution.channel.lbHelper) {
      return;
    }
    helper.balancer.delegate.handleNameResolutionError(this.name);
  }
}
