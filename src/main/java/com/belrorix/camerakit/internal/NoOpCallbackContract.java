package com.belrorix.camerakit.internal;

/** The map from wire numbers to the constants of a proto enum, as each enum keeps it. */
public interface NoOpCallbackContract {
}
