package com.belrorix.camerakit.internal;

/**
 * A {@link ValueMapper} under the name its users give it: apply maps one item.
 */
public interface ItemFunction extends ValueMapper {
}
