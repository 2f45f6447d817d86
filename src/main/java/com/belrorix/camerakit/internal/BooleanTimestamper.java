/*
 * Maps a Boolean to an a24 built from that Boolean and the current TimeSource time in
 * milliseconds.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

public final class BooleanTimestamper implements ValueMapper {
    public BooleanTimestamper(LensCoreComponent lensCore) {
    }

    @Override
    public final Object apply(Object obj) {
        // Any input that is not a Boolean fails this cast with ClassCastException.
        Boolean bool = (Boolean) obj;
        en2.d(bool, "it");
        Long timestamp = TimeSource.INSTANCE.now(TimeUnit.MILLISECONDS);
        return new a24(bool, timestamp);
    }
}
