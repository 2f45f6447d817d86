/*
 * Maps one value to another through apply, refining ValueMapper.
 */
package com.belrorix.camerakit.internal;

public interface Transform extends ValueMapper {
    Object apply(Object value);
}
