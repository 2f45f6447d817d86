package com.belrorix.camerakit.internal;

/**
 * The base of the sources of at most one item ({@link ItemSource}): a stream ({@link AbstractStream}).
 */
public abstract class AbstractItemSource extends AbstractStream implements ItemSource {
}
