package com.belrorix.camerakit.internal;

public interface QueueDisposable extends ua4, cn1 {

}
