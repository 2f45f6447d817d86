package com.belrorix.camerakit.internal;

public final class NullConverter implements ResultFactory {
    public static final NullConverter INSTANCE = new NullConverter();

    @Override
    public final Object create(KClassRef kClassRef) {
        return null;
    }
}
