package com.belrorix.camerakit.internal;

/**
 * A value mapper ({@link ValueMapper}) whose implementations give apply.
 */
public interface Function extends ValueMapper {
    @Override
    Object apply(Object value);
}
