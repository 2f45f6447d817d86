package com.belrorix.camerakit.internal;

public interface ObservableSource2 {
}
