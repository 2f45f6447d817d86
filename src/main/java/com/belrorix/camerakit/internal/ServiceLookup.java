package com.belrorix.camerakit.internal;

public interface ServiceLookup {
  boolean hasService(Class<?> skillClass);
  MessageInfoFactory getService(Class<?> skillClass);
}
