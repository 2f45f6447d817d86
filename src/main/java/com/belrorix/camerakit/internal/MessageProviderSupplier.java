/*
 * Provider that builds a new MessageProvider on every get call.
 */
package com.belrorix.camerakit.internal;

import javax.inject.Provider;

public final class MessageProviderSupplier implements Provider {

  @Override
  public final Object get() {
    return new MessageProvider();
  }
}
