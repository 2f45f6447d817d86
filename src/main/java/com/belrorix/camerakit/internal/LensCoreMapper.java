package com.belrorix.camerakit.internal;

public final class LensCoreMapper implements ValueMapper {

  public static final LensCoreMapper INSTANCE = new LensCoreMapper();

  @Override
  public final Object apply(Object value) {
      LensContext2 lensCore = (LensContext2) value;
      Intrinsics.d(lensCore, "lensCore");
      return lensCore.getCore().getValue();
  }
}
