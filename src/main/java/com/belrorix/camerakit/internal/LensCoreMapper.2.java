package com.belrorix.camerakit.internal;

public final class LensCoreMapper implements ValueMapper {
    public final LensCoreComponent lensCoreSource;
    public final LensId requestSource;
    public final long timeoutMillis;

    public LensCoreMapper(LensCoreComponent component, LensId lensId, long timeoutMillis) {
        super();
        this.lensCoreSource = component;
        this.requestSource = lensId;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public final Object apply(Object value) {
        LensContext2 lensCore = (LensContext2) value;
        RuntimeChecks.checkNotNullParameter(lensCore, "lensCore");
        return lensCore.processor().events().filter(new LensIdMatcher(this.requestSource)).map(LensEventMapper.INSTANCE).mergeWith(this.lensCoreSource.scope.map(ScopeEventMapper.INSTANCE))
                .first(Boolean.FALSE)
                .map(new LensTimeoutMapper(this.lensCoreSource, this.timeoutMillis));
    }
}
