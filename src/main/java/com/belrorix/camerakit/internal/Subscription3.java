package com.belrorix.camerakit.internal;

public interface Subscription3 {
}
