package com.belrorix.camerakit.internal;

public interface Transform {
    Object apply(Object value);
}
