package com.belrorix.camerakit.internal;

public final class EmptyDisposable extends SendHostBusyNoticeContinuation {

  public static final EmptyDisposable INSTANCE = new EmptyDisposable();
}
