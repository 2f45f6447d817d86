package com.belrorix.camerakit.internal;

/**
 * Where a lens or media resource lives, under the name its users give it (see {@link MediaSource2}).
 */
public abstract class MediaSource {
}
