package com.belrorix.camerakit.internal;

/**
 * Converters for {@link AbstractStream#convert}: DEFAULT turns a stream of completables into one completable
 * that runs the latest of them, disposing the one before when the next arrives.
 */
public enum SourceConverters implements ValueMapper {
    DEFAULT;

    @Override
    public Object apply(Object source) {
        return ((AbstractStream) source).switchMapCompletable(new ValueMapper() {
            @Override
            public Object apply(Object completable) {
                return completable;
            }
        });
    }
}
