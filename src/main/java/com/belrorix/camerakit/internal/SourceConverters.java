package com.belrorix.camerakit.internal;

/**
 * Converters for {@link er3#convert}: DEFAULT turns a stream of completables into one completable
 * that runs the latest of them, disposing the one before when the next arrives.
 */
public enum SourceConverters implements ValueMapper {
    DEFAULT;

    @Override
    public Object apply(Object source) {
        return ((er3) source).switchMapCompletable(new ValueMapper() {
            @Override
            public Object apply(Object completable) {
                return completable;
            }
        });
    }
}
