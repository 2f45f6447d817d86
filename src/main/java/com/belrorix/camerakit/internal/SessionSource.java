package com.belrorix.camerakit.internal;

/** Where the media of a media session comes from. */
public interface SessionSource {
}
