package com.belrorix.camerakit.internal;

public interface QueueDisposable extends FusableQueue, cn1 {

}
