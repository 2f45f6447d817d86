package com.belrorix.camerakit.internal;

public abstract class ObservableBase2 {
}
