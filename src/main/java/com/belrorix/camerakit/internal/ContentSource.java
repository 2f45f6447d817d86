package com.belrorix.camerakit.internal;

/**
 * Where a piece of media content comes from; each kind of source is a subclass.
 */
public abstract class ContentSource {
}
