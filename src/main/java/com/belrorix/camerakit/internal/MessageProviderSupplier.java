package com.belrorix.camerakit.internal;

public final class MessageProviderSupplier implements Provider2 {

  @Override
  public final Object get() {
    // Each call returns a new MessageProvider, so no instance is shared.
    return new MessageProvider();
  }
}
