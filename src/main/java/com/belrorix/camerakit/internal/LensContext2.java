package com.belrorix.camerakit.internal;

public class LensContext2 {
}
