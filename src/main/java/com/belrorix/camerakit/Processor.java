package com.belrorix.camerakit;

/**
 * Common type of every processor that a {@link Source} attaches to: image, audio, user, location,
 * safe render area, media and legal processors.
 */
public interface Processor {
}
