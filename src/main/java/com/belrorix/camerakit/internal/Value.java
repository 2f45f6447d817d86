package com.belrorix.camerakit.internal;

/** What a value provider gives. */
public interface Value {
}
