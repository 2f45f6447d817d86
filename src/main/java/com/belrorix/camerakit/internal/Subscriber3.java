package com.belrorix.camerakit.internal;

public interface Subscriber3 {
}
