package com.belrorix.camerakit.internal;

public interface ResultCallback3 extends FunctionType {

  Object onResult(Object lens);
}
