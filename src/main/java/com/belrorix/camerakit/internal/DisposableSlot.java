package com.belrorix.camerakit.internal;

public class DisposableSlot {
}
