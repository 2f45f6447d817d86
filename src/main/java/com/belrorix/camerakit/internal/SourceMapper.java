package com.belrorix.camerakit.internal;

/**
 * Maps an upstream value to the source a switching operator follows next ({@link ValueMapper}).
 */
public interface SourceMapper extends ValueMapper {
}
