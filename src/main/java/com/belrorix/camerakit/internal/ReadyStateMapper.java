package com.belrorix.camerakit.internal;

/** Whether the lens core is ready becomes that answer for the lens with the given id. */
public final class ReadyStateMapper implements ValueMapper {
    public final String lensId;

    public ReadyStateMapper(String lensId) {
        Preconditions.checkNotNullParameter(lensId, "lensId");
        this.lensId = lensId;
    }

    @Override
    public Object apply(Object ready) {
        return new LensCoreReady(lensId, Boolean.TRUE.equals(ready));
    }
}
