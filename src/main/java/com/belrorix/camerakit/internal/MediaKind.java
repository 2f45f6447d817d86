package com.belrorix.camerakit.internal;

/**
 * The kind of media a lens worked on: an image, a video, or not known.
 */
public enum MediaKind {
    IMAGE,
    VIDEO,
    UNKNOWN
}
