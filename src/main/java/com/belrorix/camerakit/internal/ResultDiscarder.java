/*
 * Mapper that checks its LensLifecycle argument is non-null, then always returns
 * EmptyValue.INSTANCE and drops the input.
 */
package com.belrorix.camerakit.internal;

public final class ResultDiscarder implements ValueMapper {
    public static final ResultDiscarder INSTANCE = new ResultDiscarder();

    @Override
    public final Object apply_2(Object obj) {
        Preconditions.checkNotNull((LensLifecycle) obj, "");
        return EmptyValue.INSTANCE;
    }
}
