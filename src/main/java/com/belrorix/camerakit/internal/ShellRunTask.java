package com.belrorix.camerakit.internal;

/**
 * Runnable that hands {@link #value} to the handler of {@link #shell}.
 */
public final class ShellRunTask implements Runnable {
  public final ShellHost shell;
  public final Metadata value;

  public ShellRunTask(ShellHost shell, Metadata value) {
    this.shell = shell;
    this.value = value;
  }

  @Override
  public final void run() {
    shell.handler.handle(value);
  }
}
