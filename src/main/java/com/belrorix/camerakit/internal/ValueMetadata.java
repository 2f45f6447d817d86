package com.belrorix.camerakit.internal;

/** What is known about a value besides the value itself. */
public interface ValueMetadata {
}
