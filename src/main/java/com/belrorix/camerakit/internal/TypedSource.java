package com.belrorix.camerakit.internal;

public interface TypedSource extends SourceType {}
