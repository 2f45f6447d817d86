/*
 * Provider whose get returns EmptyValue.INSTANCE on every call.
 */
package com.belrorix.camerakit.internal;

import javax.inject.Provider;

public final class ConstantProvider implements Provider {
  @Override
  public final Object get() {
    return EmptyValue.INSTANCE;
  }
}
