package com.belrorix.camerakit.internal;

public interface IntValueMapper extends cv4 {
  int mapValue(int from);
}
