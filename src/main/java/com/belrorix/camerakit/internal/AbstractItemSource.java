package com.belrorix.camerakit.internal;

/**
 * The base of the sources of at most one item ({@link ItemSource}): a stream ({@link er3}).
 */
public abstract class AbstractItemSource extends er3 implements ItemSource {
}
