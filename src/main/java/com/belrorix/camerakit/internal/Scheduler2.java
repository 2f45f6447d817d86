package com.belrorix.camerakit.internal;

public interface Scheduler2 {
}
