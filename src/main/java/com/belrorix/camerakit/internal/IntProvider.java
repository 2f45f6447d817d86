package com.belrorix.camerakit.internal;

public interface IntProvider extends FunctionType {

  int value();
}
