// Stand-in for the native lens engine's Java layer (the engine is a renderer and is not rebuilt):
// a device motion tracker the engine reads while a lens tracks the device; closed when the core goes.
package com.dalmenix.sdk;

import java.io.Closeable;

public interface DeviceMotionTracker extends Closeable {
}
