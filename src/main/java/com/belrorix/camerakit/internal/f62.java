package com.belrorix.camerakit.internal;

/**
 * A {@link ValueMapper} under its short name; implementations give apply_2.
 */
public interface f62 extends ValueMapper {
}
