package com.belrorix.camerakit.internal;

/** An object whose cleanup a reference to it carries. */
public interface CleanupTarget {
}
