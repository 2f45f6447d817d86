package com.belrorix.camerakit.internal;

public final class ConstantProvider implements Provider2 {
  @Override
  public final Object get() {
    return EmptyValue.INSTANCE;
  }
}
