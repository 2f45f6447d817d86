package com.belrorix.camerakit.internal;

public final class EmptyDisposable implements ScheduledDisposable {

  public static final EmptyDisposable INSTANCE = new EmptyDisposable();

  /** Nothing to dispose: it stands for a subscription that is over (as {@link EmptyQueue#INSTANCE}). */
  @Override
  public void dispose() {
  }

  @Override
  public boolean isDisposed() {
    return true;
  }

  @Override
  public int mapValue(int mode) {
    return 2;
  }
}
