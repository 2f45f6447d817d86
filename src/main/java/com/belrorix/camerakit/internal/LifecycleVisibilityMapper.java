/*
 * Maps a lifecycle state to a one-value stream: true for Foreground, false for PreviewConfigBase,
 * and the never strategy for any other state.
 */
package com.belrorix.camerakit.internal;

public final class LifecycleVisibilityMapper implements ValueMapper {

    public static final LifecycleVisibilityMapper INSTANCE = new LifecycleVisibilityMapper();

    @Override 
    public Object apply(Object o) {
        AudioComponent lifecycle = (AudioComponent) o;
        Preconditions.checkNotNull(lifecycle, "lifecycle");
        if (lifecycle instanceof Foreground) {
            return Completable.just(Boolean.TRUE);
        } else if (lifecycle instanceof PreviewConfigBase) {
            return Completable.just(Boolean.FALSE);
        } else {
            // Other states yield a stream with no value rather than true or false.
            return NeverStrategy.INSTANCE;
        }
    }
}
