package com.belrorix.camerakit.internal;

/** The kind of a file that a resource opener finds. */
public enum FileType {
    REGULAR,
    DIRECTORY,
    UNAVAILABLE
}
