package com.belrorix.camerakit.internal;

/**
 * Runnable that hands {@link #value} to the handler of {@link #host}.
 */
public final class ShellRunTaskAlt implements Runnable {
  public final ShellHostAlt host;
  public final Metadata value;

  public ShellRunTaskAlt(ShellHostAlt host, Metadata value) {
    this.host = host;
    this.value = value;
  }

  @Override
  public final void run() {
    host.handler.handle(value);
  }
}
